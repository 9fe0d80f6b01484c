/*
 * Base fragment that inflates its view binding by reflection in onCreateView and keeps it only
 * until onDestroyView. In onViewCreated it runs initView, initObserver, initListener and lazyLoad
 * in that order. firstLoad starts true and is cleared by onViewCreated or onResume only when the
 * lifecycle state is exactly STARTED at that moment.
 */
package com.belvoro.ewmxns.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/***
 * Fragment基类
 */
abstract class BaseFragment<VB : ViewBinding, out T> : Fragment() {

    var firstLoad = true

    private var _binding: VB? = null

    /** Read non-null by the screens, from onCreateView to onDestroyView. */
    var binding: VB
        get() = _binding!!
        set(value) {
            _binding = value
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host activity is not a BaseActivity.
        var activity = activity as BaseActivity<*, *>?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // The binding class is the direct superclass's type argument that is a ViewBinding: the
            // first of BaseFragment's, the second of BaseVMFragment's.
            val clazz = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            // Without a matching argument, clazz is null and the else branch throws.
            if (clazz is Class<*> && clazz != ViewBinding::class.java) {
                // The one-argument inflate is used, so container is not passed as a parent.
                val inflateMethod = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
                @Suppress("UNCHECKED_CAST")
                binding = inflateMethod.invoke(null, inflater) as VB
                return binding.root
            } else {
                throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            }
        } else {
            throw IllegalArgumentException("Generic error")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here until the next onCreateView, reading binding throws NullPointerException.
        _binding = null
    }

    /**
     * 在onResume方法中判断Fragment是否是第一次加载
     **/
    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstLoad) {
            firstLoad = false
        }
    }


    /**
     * Runs after onCreateView has set binding, so each hook can use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstLoad) {
            firstLoad = false
        }
        initView()
        initObserver()
        initListener()
        lazyLoad()
    }

    abstract fun initView()

    /**
     * 初始化一些监听
     */
    open fun initListener() {}

    /**
     * 懒加载
     */
    open fun lazyLoad() {}

    /**
     * 初始化LiveData订阅
     */
    open fun initObserver() {}
}
