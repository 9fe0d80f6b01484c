package J2

import N2.h0
import P2.L_2
import Z1.x_2
import android.content.Context
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.ActivityNavigator
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModelKt
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation.internal.NavGraphImpl

class o_2(id: Int) : m2.c<Any?, Any?> {
    @JvmField
    val a: Int = id

    // [a] selects which of the merged function bodies runs.
    override fun invoke(arg: Any?): Any? = when (a) {
        0 -> {
            val kClass = arg as t2.c<*>
            // Uses A1.d.k first. If that finds nothing, it builds a polymorphic h only when h0.h
            // accepts the class, otherwise null.
            var serializer: c<*>? = A1.d.k(kClass)
            if (serializer == null) {
                serializer = if (h0.h(kClass)) {
                    h(kClass)
                } else {
                    null
                }
            }
            serializer
        }
        1 -> {
            val kClass = arg as t2.c<*>
            var serializer: c<*>? = A1.d.k(kClass)
            if (serializer == null) {
                serializer = if (h0.h(kClass)) {
                    h(kClass)
                } else {
                    null
                }
            }
            // Same lookup as case 0, but a found serializer is passed through G1.a_2.g. Null stays
            // null.
            if (serializer != null) G1.a_2.g(serializer) else null
        }
        2 -> {
            val builder = arg as L2.a_2
            // Call order fixes the element indices 0 to 4. Each element is built from C.a_2 with
            // ids 1 to 5.
            L2.a_2.a(builder, "JsonPrimitive", L2.o_2(C.a_2(1)))
            L2.a_2.a(builder, "JsonNull", L2.o_2(C.a_2(2)))
            L2.a_2.a(builder, "JsonLiteral", L2.o_2(C.a_2(3)))
            L2.a_2.a(builder, "JsonObject", L2.o_2(C.a_2(4)))
            L2.a_2.a(builder, "JsonArray", L2.o_2(C.a_2(5)))
            x_2.a
        }
        3 -> {
            val entry = arg as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as O2.o_2
            val builder = StringBuilder()
            L_2.a(builder, key)
            // The key is written by L_2.a, then a colon and the value's string form, giving
            // key:value.
            builder.append(':').append(value).toString()
        }
        4 -> ActivityNavigator.c(arg as Context)
        5 -> NavController.f(arg as AnimBuilder)
        6 -> NavController.d(arg as PopUpToBuilder)
        7 -> NavController.a(arg as Context)
        8 -> NavControllerViewModelKt.a(arg as CreationExtras)
        9 -> NavDeepLinkBuilder.b(arg as Context)
        10 -> NavDeepLinkBuilder.a(arg as Context)
        11 -> NavDestination.Companion.a(arg as NavDestination)
        12 -> NavGraph.Companion.a(arg as NavDestination)
        13 -> NavGraphBuilder.a(arg as NavDestination)
        14 -> NavOptionsBuilder.c(arg as PopUpToBuilder)
        15 -> NavOptionsBuilder.b(arg as PopUpToBuilder)
        16 -> NavOptionsBuilder.a(arg as PopUpToBuilder)
        17 -> Navigation.a(arg as View)
        18 -> Navigation.b(arg as View)
        19 -> Navigator.a(arg as NavOptionsBuilder)
        20 -> FragmentNavigator.f(arg as Z1.i<*, *>)
        21 -> FragmentNavigator.k(arg as CreationExtras)
        22 -> NavBackStackEntryImpl.a(arg as CreationExtras)
        23 -> NavControllerImpl.d(arg as NavBackStackEntry)
        24 -> NavControllerImpl.j(arg as NavDestination)
        25 -> NavControllerImpl.k(arg as NavDestination)
        26 -> NavControllerImpl.m(arg as NavDestination)
        27 -> NavControllerImpl.e(arg as NavBackStackEntry)
        28 -> NavControllerImpl.l(arg as NavOptionsBuilder)
        else -> NavGraphImpl.a(arg as NavDestination)
    }
}
