package app.event;

import G3.i;

import Z1.m_2;

public final class SettingsHolder {
    /**
     * Four separate fields, each built by i.h from C.a_2 with 11 to 14.
     */
    public final m_2 lazyFirst = i.h(new C.a_2(11));
    public final m_2 lazySecond = i.h(new C.a_2(12));
    public final m_2 lazyThird = i.h(new C.a_2(13));
    public final m_2 lazyFourth = i.h(new C.a_2(14));
}
