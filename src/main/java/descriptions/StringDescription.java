/*
 * Builds a matcher description as text in a StringBuilder. Every append method writes into content
 * and returns this so calls can chain, and toString returns the text gathered so far.
 */
package descriptions;

import java.util.Iterator;
import java.util.List;

import app.matcher.Description;
import app.matcher.SelfDescribing;

/**
 * Collects a matcher's description as text in content (a StringBuilder of the given capacity).
 */
public final class StringDescription implements Description {
    public final StringBuilder content;

    public StringDescription(int capacity) {
        this.content = new StringBuilder(capacity);
    }

    @Override
    public Description appendList(String separator, List list) {
        // The separator goes only between items: a list of "a" and 1 with ", " yields "a", <1>,
        // with no trailing separator and nothing at all for an empty list.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof SelfDescribing) {
                appendDescriptionOf((SelfDescribing) item);
            } else {
                appendValue(item);
            }
            if (iterator.hasNext()) {
                appendText(separator);
            }
        }
        return this;
    }

    @Override
    public Description appendDescriptionOf(SelfDescribing selfDescribing) {
        // The item writes itself back into this same description, so nested descriptions build up
        // in one buffer.
        selfDescribing.describeTo(this);
        return this;
    }

    @Override
    public Description appendText(String str) {
        content.append(str);
        return this;
    }

    /** Strings are quoted, null is written as null, anything else as its text in angle brackets. */
    @Override
    public Description appendValue(Object obj) {
        StringBuilder builder = content;
        if (obj == null) {
            builder.append("null");
        } else if (obj instanceof String) {
            builder.append('"').append(obj).append('"');
        } else {
            builder.append('<').append(obj).append('>');
        }
        return this;
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
