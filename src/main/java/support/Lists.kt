package support

object Lists {
    @JvmStatic
    fun <T> of(vararg items: T): List<T> = listOf(*items)
}
