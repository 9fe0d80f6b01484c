// Stand-in for the vendor OAID services' callback (vendor OAID service, not served).
package oaid;

public interface OaidCallback {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
