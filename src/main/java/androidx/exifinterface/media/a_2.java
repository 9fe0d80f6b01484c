package androidx.exifinterface.media;

import android.util.Log;

/**
 * Log helper the dialogs call once laid out: writes the label and the measured width under the tag.
 */
public final class a_2 {
    private a_2() {
    }

    public static void n(int width, String label, String tag) {
        Log.d(tag, label + width);
    }
}
