// Stand-in for the analytics SDK's message callback type (Umeng common, not served).
package listeners;

public interface MessageCallback {
}
