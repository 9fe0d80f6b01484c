package J2

import N2.f0
import N2.h0
import ad.AdLoader
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation.internal.NavDestinationImpl
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication

class f(capture: Any?, id: Int) : m2.a_2<Any?> {
    @JvmField
    val a: Int = id

    @JvmField
    val b: Any? = capture

    // [a] selects which of the merged function bodies runs; [b] is its captured value.
    override fun invoke(): Any? = when (a) {
        0 -> {
            val serializer = b as h
            // Builder callback g(serializer, 0) adds the "type" and "value" elements to this
            // descriptor.
            val descriptor = K0.a_2.e("kotlinx.serialization.Polymorphic", L2.c.c, emptyArray<L2.g>(), g(serializer, 0))
            val baseClass = serializer.a
            L2.b(descriptor, baseClass)
        }
        // Only the first element of the captured list is read, so an empty list throws.
        1 -> ((b as ArrayList<*>)[0] as t2.q_2).b()
        2 -> {
            val descriptor = b as L2.h
            h0.f(descriptor, descriptor.k)
        }
        // g case 2 only sets the annotations to an empty list and adds no elements.
        3 -> K0.a_2.e("kotlin.Unit", L2.m_2.f, emptyArray<L2.g>(), g(b as f0, 2))
        4 -> NavBackStackEntry.a(b as NavBackStackEntry)
        5 -> NavHostFragment.e(b as NavHostFragment)
        6 -> NavControllerImpl.h(b as m2.a_2<*>)
        7 -> NavDestinationImpl.b(b as String)
        8 -> SavedStateRegistryController.Companion.a(b as SavedStateRegistryOwner)
        9 -> BaseApplication.lazyInit(b as BaseApplication)
        else -> {
            val loader = b as AdLoader
            TTAdSdk.getAdManager().createAdNative(loader.context)
        }
    }
}
