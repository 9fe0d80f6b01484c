// Stand-in for the Thrift transport exception the analytics SDK bundles (Umeng common, not
// served).
package app.stats;

public class TransportException extends Exception {
    public TransportException(String message) {
        super(message);
    }
}
