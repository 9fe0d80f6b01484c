package util

/** Kotlin's listOf, under the name the Java callers use. */
object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}
