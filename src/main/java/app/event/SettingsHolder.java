package app.event;

import kotlin.Lazy;
import kotlin.LazyKt;


public final class SettingsHolder {
    /**
     * Four separate lazies, of C.a_2 with 11 to 14.
     */
    public final Lazy lazyFirst = LazyKt.lazy(new C.a_2(11));
    public final Lazy lazySecond = LazyKt.lazy(new C.a_2(12));
    public final Lazy lazyThird = LazyKt.lazy(new C.a_2(13));
    public final Lazy lazyFourth = LazyKt.lazy(new C.a_2(14));
}
