package app.dialog;

import android.util.Log;

/**
 * Log helper the dialogs call once laid out: writes the label and the measured width under the tag.
 */
public final class DialogLog {
    private DialogLog() {
    }

    public static void logWidth(int width, String label, String tag) {
        Log.d(tag, label + width);
    }
}
