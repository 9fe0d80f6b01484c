package com.belvoro.ewmxns.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import util.ToastUtils

/***
 * 带有ViewModel的BaseFragment
 */
abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseFragment<VB, Any?>() {

    lateinit var mViewModel: VM

    /** The screens read the view model as `viewModel`, AdCallbackHub as `getViewModel()`. */
    val viewModel: VM
        @JvmName("viewModel") get() = mViewModel

    fun getViewModel(): VM = mViewModel

    private var progressDialog: AlertDialog? = null

    open fun showDialog() {
        progressDialog?.dismiss()
        progressDialog = AlertDialog.Builder(requireContext()).setMessage(mViewModel.uiChange.showDialogEvent.value)
            .setCancelable(false).show()
    }

    open fun dismissDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    open fun showToast() {
        ToastUtils.show(requireContext(), mViewModel.uiChange.showToastEvent.value)
    }

    open fun jumpActivity(target: Class<out Activity>) {
        startActivity(Intent(requireContext(), target))
    }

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
