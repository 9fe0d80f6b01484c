// Stand-in for the analytics SDK's message callback that takes a coded message (Umeng common, not
// served).
package toast;

public interface ToastListener extends ToastCallback {
    void dispatch(Object data, int code);
}
