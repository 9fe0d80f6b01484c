package app.dialog;

/**
 * Receives FunctionGuideDialog's events; its close button and root area call onGuideDismiss.
 */
public interface GuideDialogListener {
    void onGuideShow();

    void onGuideDismiss();
}
