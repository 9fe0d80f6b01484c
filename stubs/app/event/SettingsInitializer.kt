// Stand-in for the merged deferred-initializer class C.a_2 of a library's internals; its bodies
// are in no library or part of this program, so a value built from it holds nothing.
package C

class a_2(@JvmField val a: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
