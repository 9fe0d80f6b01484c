// Stand-in for the vendor OAID services' result listener type (vendor OAID service, not served).
package listener;

public interface ResultListener {
}
