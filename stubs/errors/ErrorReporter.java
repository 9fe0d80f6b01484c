// Stand-in for the analytics SDK's internal error report (Umeng common, not served): logs it.
package errors;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    public static void report(Context context, Throwable error) {
        Log.e("analytics", "internal error", error);
    }
}
