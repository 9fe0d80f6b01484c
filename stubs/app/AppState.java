// Stand-in for the analytics SDK's application state (Umeng common, not served).
package app;

import android.content.Context;

public class AppState {
    public static final AppState instance = new AppState();
    public Context appContext;
}
