/*
 * A self-describing predicate that can also explain why a value failed.
 */
package app.matcher;

public interface Matcher extends SelfDescribing {
    void describeMismatch(Object obj, Description description);

    boolean matches(Object obj);
}
