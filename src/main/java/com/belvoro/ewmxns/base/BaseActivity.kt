/*
 * Base activity that paints white status and navigation bars, then builds its view binding by
 * reflection. It takes the ViewBinding class from the type arguments of the subclass's direct
 * superclass and calls that class's static inflate(LayoutInflater). It sets the binding's root as
 * the content view and then runs initView, initData and initListener in that order. A superclass
 * that isn't parameterized throws IllegalArgumentException.
 */
package com.belvoro.ewmxns.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.event.CalendarEvent
import com.solvitec.mjtqssk.R
import com.gyf.immersionbar.ktx.immersionBar
import java.lang.reflect.ParameterizedType

/***
 * Activity基类
 */
abstract class BaseActivity<VB : ViewBinding, out T> : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarColor(R.color.white_ffffff)
            navigationBarColor(R.color.white_ffffff)
            fitsSystemWindows(true)
        }
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments
            // Every type argument is cast to Class, so a parameterized argument throws
            // ClassCastException, and first throws NoSuchElementException when no argument is a
            // ViewBinding.
            val clazz = argument.map { it as Class<*> }.first {
                ViewBinding::class.java.isAssignableFrom(it)
            }
            if (ViewBinding::class.java.isAssignableFrom(clazz) && clazz != ViewBinding::class.java) {
                val inflateMethod = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
                @Suppress("UNCHECKED_CAST")
                binding = inflateMethod.invoke(null, layoutInflater) as VB
                setContentView(binding.root)
                initView()
                initData()
                initListener()
            } else {
                throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            }
        } else {
            throw IllegalArgumentException("Generic error")
        }
    }

    abstract fun initView()

    open fun initData() {}

    open fun initListener() {}

    override fun onStop() {
        // Drops every pending callback and message on the decor view's handler when the activity
        // stops; the handler is null while the view isn't attached.
        window.decorView.handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    /**
     * Empty defaults for subclasses that handle CalendarEvent deliveries.
     */
    open fun onEventBusCome(event: CalendarEvent) {}

    open fun onStickyEventBusCome(event: CalendarEvent) {}

}
