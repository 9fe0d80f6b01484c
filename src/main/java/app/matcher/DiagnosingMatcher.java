/*
 * Matcher whose single method, matchesWithDiagnosis, both decides the match and writes the reason.
 * matches runs it against a no-op description, and describeMismatch runs it against the real one.
 */
package app.matcher;

public abstract class DiagnosingMatcher extends BaseMatcher {
    @Override
    public final void describeMismatch(Object obj, Description description) {
        matchesWithDiagnosis(obj, description);
    }

    @Override
    public final boolean matches(Object obj) {
        return matchesWithDiagnosis(obj, Description.NULL_DESCRIPTION);
    }

    public abstract boolean matchesWithDiagnosis(Object obj, Description description);
}
