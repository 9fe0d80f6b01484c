// Stand-in for a vendor device id service's interface (vendor OAID service, not served).
package app.stats;

public interface IdInterface {
    String getId();
}
