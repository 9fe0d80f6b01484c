/*
 * Description that discards everything: each append returns this same instance unchanged, and
 * toString yields an empty string. It can stand in wherever match text is not needed.
 */
package app.matcher;

import java.util.List;

public final class NullDescription implements Description {
    @Override
    public final Description appendDescriptionOf(SelfDescribing selfDescribing) {
        return this;
    }

    @Override
    public final Description appendList(String str, List list) {
        return this;
    }

    @Override
    public final Description appendText(String str) {
        return this;
    }

    @Override
    public final Description appendValue(Object obj) {
        return this;
    }

    @Override
    public final String toString() {
        return "";
    }
}
