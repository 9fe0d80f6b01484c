package app.dialog;

/**
 * Told by NoNetWorkDialog's button that the dialog is gone and startup goes on to the main screen.
 */
public interface DismissListener {
    void jumpToMain();
}
