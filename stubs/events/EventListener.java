// Stand-in for an adapter SDK listener type that AdCallbackHub implements (not served); no member
// of it is called.
package events;

public interface EventListener {
}
