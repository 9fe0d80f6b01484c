package app.event;

import kotlin.Lazy;
import kotlin.LazyKt;


public final class SettingsHolder {
    /**
     * Four separate fields, each built lazily by SettingsInitializer with 11 to 14.
     */
    public final Lazy lazyFirst = LazyKt.lazy(new SettingsInitializer(11));
    public final Lazy lazySecond = LazyKt.lazy(new SettingsInitializer(12));
    public final Lazy lazyThird = LazyKt.lazy(new SettingsInitializer(13));
    public final Lazy lazyFourth = LazyKt.lazy(new SettingsInitializer(14));
}
