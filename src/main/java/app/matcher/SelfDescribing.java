/*
 * Anything that can write a description of itself into a Description.
 */
package app.matcher;

public interface SelfDescribing {
    void describeTo(Description description);
}
