package J2

/**
 * Keeps the missing-field list; s and d1 go to m_2.
 */
class d(missingFields: ArrayList<*>, s: String?, d1: d?) : m_2(s, d1) {
    @JvmField
    val a: ArrayList<*> = missingFields
}
