// Stand-in for the analytics SDK's message callback type (Umeng common, not served).
package toast;

public interface ToastCallback {
}
