// Stand-in for a library's merged deferred initializer of SettingsHolder's values; its bodies
// are in no library or part of this program, so a value built from it holds nothing.
package app.event

class SettingsInitializer(@JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
