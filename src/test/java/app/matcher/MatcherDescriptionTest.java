/*
 * Checks a type-safe matcher's answers for a matching string, a non-matching one and null, and the
 * text that describeTo and describeMismatch produce.
 */
package app.matcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import descriptions.StringDescription;
import org.junit.Test;

public class MatcherDescriptionTest {
    /** Matches strings that start with "ab". */
    static final class StartsWithAb extends TypeSafeMatcher {
        @Override
        public boolean matchesSafely(Object obj, Description description) {
            boolean ok = obj instanceof String && ((String) obj).startsWith("ab");
            if (!ok) {
                // Mismatch text is appended only when the match fails, into the description the
                // caller passes.
                description.appendText("began with ").appendValue(obj);
            }
            return ok;
        }

        @Override
        public void describeTo(Description description) {
            description.appendText("a string starting with ").appendValue("ab");
        }
    }

    @Test
    public void matchesAndDescribesMismatch() {
        StartsWithAb matcher = new StartsWithAb();
        assertTrue(matcher.matches("abc"));
        assertFalse(matcher.matches("xyz"));
        // null is rejected; the "was null" text below shows that its mismatch is described without
        // this matchesSafely, whose text would start with "began with".
        assertFalse(matcher.matches(null));
        // toString renders describeTo, and appendValue puts the string value in double quotes.
        assertEquals("a string starting with \"ab\"", matcher.toString());

        StringDescription mismatch = new StringDescription(16);
        matcher.describeMismatch("xyz", mismatch);
        assertEquals("began with \"xyz\"", mismatch.toString());

        // A fresh description for each mismatch keeps the two texts apart.
        StringDescription nullMismatch = new StringDescription(16);
        matcher.describeMismatch(null, nullMismatch);
        assertEquals("was null", nullMismatch.toString());
    }
}
