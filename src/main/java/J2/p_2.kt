package J2

class p_2(id: Int) : m2.e<Any?, Any?, Any?> {
    @JvmField
    val a: Int = id

    // [a] selects which of the merged function bodies runs.
    override fun invoke(first: Any?, second: Any?): Any? {
        val clazz = first as t2.c<*>
        val types = second as List<*>
        return when (a) {
            0 -> {
                // The !! throws if A1.d.l returns null for these type arguments.
                val serializers = A1.d.l(Q2.h.a, types, true)!!
                A1.d.i(clazz, serializers, q_2(types, 0))
            }
            else -> {
                val serializers = A1.d.l(Q2.h.a, types, true)!!
                // Same as case 0, but a non-null result is passed through G1.a_2.g.
                val serializer = A1.d.i(clazz, serializers, q_2(types, 1))
                if (serializer != null) G1.a_2.g(serializer) else null
            }
        }
    }
}
