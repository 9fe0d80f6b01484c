package com.belvoro.ewmxns.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/***
 * 带有ViewModel的BaseFragment
 */
abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseFragment<VB, Any?>() {

    lateinit var mViewModel: VM

    /**
     * Setup runs before super.onViewCreated, so the base class hooks can use mViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments
            val tp = argument[0]
            val modelClass: Class<VM>?
            @Suppress("UNCHECKED_CAST")
            modelClass =
                tp as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
            // Scoped to the fragment, so it outlives view recreation.
            mViewModel = ViewModelProvider(this)[modelClass]
        }
        lifecycle.addObserver(mViewModel)
        // Bound to viewLifecycleOwner, so each new view registers fresh observers that are removed
        // with that view.
        mViewModel.uiChange.showDialogEvent.observe(
            viewLifecycleOwner,
            Observer {
                showDialog()
            }
        )
        mViewModel.uiChange.showToastEvent.observe(
            viewLifecycleOwner,
            Observer {
                showToast()
            }
        )
        mViewModel.uiChange.dismissDialogEvent.observe(
            viewLifecycleOwner,
            Observer {
                dismissDialog()
            }
        )
        mViewModel.uiChange.startActivityEvent.observe(
            viewLifecycleOwner,
            Observer {
                jumpActivity(it)
            }
        )
        super.onViewCreated(view, savedInstanceState)
    }
}
