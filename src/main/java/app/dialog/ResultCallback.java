/*
 * Receives a dialog's Boolean outcome, such as agree or decline.
 */
package app.dialog;

public interface ResultCallback {
    void onResult(Boolean bool);
}
