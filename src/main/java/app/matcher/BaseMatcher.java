/*
 * Base for matchers, supplying a default mismatch text of "was " followed by the value, and a
 * toString that writes describeTo into a StringDescription.
 */
package app.matcher;

import descriptions.StringDescription;

public abstract class BaseMatcher implements Matcher {
    @Deprecated
    public final void _dont_implement_Matcher___instead_extend_BaseMatcher_() {
    }

    @Override
    public void describeMismatch(Object obj, Description description) {
        description.appendText("was ").appendValue(obj);
    }

    @Override
    public String toString() {
        StringDescription stringDescription = new StringDescription(26);
        describeTo(stringDescription);
        return stringDescription.content.toString();
    }
}
