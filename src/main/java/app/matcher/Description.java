/*
 * Chainable sink for matcher text; each append returns a Description, and NULL_DESCRIPTION is a
 * shared instance that ignores all input.
 */
package app.matcher;

import java.util.List;

public interface Description {
    public static final NullDescription NULL_DESCRIPTION = new NullDescription();

    Description appendList(String str, List list);

    Description appendDescriptionOf(SelfDescribing selfDescribing);

    Description appendText(String str);

    Description appendValue(Object obj);
}
