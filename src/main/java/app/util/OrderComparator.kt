/*
 * Compares Comparable values by their natural order: order 0 sorts ascending, and any other value
 * swaps the operands to sort descending. reversed() returns the shared opposite instance rather
 * than a new comparator, mapping 0 to DESCENDING and every other order to ASCENDING.
 */
package app.util

class OrderComparator(val order: Int) : Comparator<Comparable<*>> {

    companion object {
        // 顺序
        @JvmField
        val ASCENDING = OrderComparator(0)

        // 逆序
        @JvmField
        val DESCENDING = OrderComparator(1)
    }

    override fun compare(o1: Comparable<*>, o2: Comparable<*>): Int {
        var ret = 0
        when (order) {
            // 顺序
            0 -> ret = (o1 as Comparable<Any>).compareTo(o2)
            // 逆序
            else -> ret = (o2 as Comparable<Any>).compareTo(o1)
        }
        return ret
    }

    override fun reversed(): Comparator<Comparable<*>> {
        return when (order) {
            0 -> DESCENDING
            1 -> ASCENDING
            else -> ASCENDING
        }
    }
}
