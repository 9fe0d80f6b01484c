package J2

class h(baseClass: t2.c<*>) : N2.b<Any>() {
    @JvmField
    val a: t2.c<*> = baseClass

    /**
     * The descriptor is created on first access through f case 0, in PUBLICATION mode.
     */
    @JvmField
    val b: Any = G3.i.g(Z1.g.PUBLICATION, f(this, 0))

    override val descriptor: L2.g
        get() = (b as Z1.f<*>).value as L2.g

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $a)"
}
