/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the object is initialised,
 * so callers only test addSuppressedMethod for null.
 */
package app.compat

import java.lang.reflect.Method

object SuppressedLookup {
    // Throwable.addSuppressed(Throwable) if the runtime provides it, otherwise null
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        var method: Method? = null
        for (m in methods) {
            // Requires exactly one parameter of type Throwable, so only that exact signature
            // matches.
            if (m.name == "addSuppressed" && m.parameterTypes.size == 1 && m.parameterTypes[0] == Throwable::class.java) {
                method = m
                break
            }
        }
        addSuppressedMethod = method
        for (m in methods) {
            if (m.name == "getSuppressed") {
                break
            }
        }
    }
}
