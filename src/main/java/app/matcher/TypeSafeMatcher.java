/*
 * Matcher that passes only non-null instances of its expected type to matchesSafely. expectedType
 * is found once per instance by TYPE_FINDER from the concrete subclass. Null or wrong-type values
 * fail matches and get the base "was" mismatch text.
 */
package app.matcher;

import reflection.TypeFinder;

public abstract class TypeSafeMatcher extends BaseMatcher {
    private static final TypeFinder TYPE_FINDER = new TypeFinder(2);
    private final Class<?> expectedType;

    public TypeSafeMatcher() {
        this.expectedType = TYPE_FINDER.findExpectedType(getClass());
    }

    @Override
    public final void describeMismatch(Object obj, Description description) {
        if (obj == null || !this.expectedType.isInstance(obj)) {
            super.describeMismatch(obj, description);
        } else {
            matchesSafely(obj, description);
        }
    }

    public abstract boolean matchesSafely(Object obj, Description description);

    @Override
    public final boolean matches(Object obj) {
        // Short-circuiting keeps matchesSafely from ever seeing null or a foreign type; its text
        // goes to a fresh NullDescription and is dropped.
        return obj != null && this.expectedType.isInstance(obj) && matchesSafely(obj, new NullDescription());
    }
}
