// Stand-in for the analytics SDK's message callback that takes a coded message (Umeng common, not
// served).
package listeners;

public interface CodedMessageListener extends MessageCallback {
    void dispatch(Object data, int code);
}
