/*
 * Fragment counterpart of the ViewModel base activity. In onViewCreated it fetches a ViewModel
 * scoped to this fragment and registers it on the fragment lifecycle. It then observes the four
 * uiChange events with viewLifecycleOwner before handing over to BaseFragment's hooks. Dialogs,
 * toasts and activity starts use requireContext, so they must run while the fragment is attached.
 */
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

    lateinit var viewModel: VM

    private var progressDialog: AlertDialog? = null

    open fun showDialog() {
        progressDialog?.dismiss()
        // Dismisses any previous dialog so at most one is shown; the message is the event's
        // current value.
        progressDialog = AlertDialog.Builder(requireContext()).setMessage(viewModel.uiChange.showDialogEvent.value)
            .setCancelable(false).show()
    }

    open fun dismissDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    open fun showToast() {
        ToastUtils.show(requireContext(), viewModel.uiChange.showToastEvent.value)
    }

    open fun jumpActivity(target: Class<out Activity>) {
        startActivity(Intent(requireContext(), target))
    }

    /**
     * Setup runs before super.onViewCreated, so the base class hooks can use viewModel.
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
            // ViewModelProvider(this) scopes the ViewModel to the fragment, so the same instance
            // is returned when the view is recreated.
            viewModel = ViewModelProvider(this)[modelClass]
        }
        lifecycle.addObserver(viewModel)
        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view does not stack duplicates.
        viewModel.uiChange.showDialogEvent.observe(
            viewLifecycleOwner,
            Observer {
                showDialog()
            }
        )
        viewModel.uiChange.showToastEvent.observe(
            viewLifecycleOwner,
            Observer {
                showToast()
            }
        )
        viewModel.uiChange.dismissDialogEvent.observe(
            viewLifecycleOwner,
            Observer {
                dismissDialog()
            }
        )
        viewModel.uiChange.startActivityEvent.observe(
            viewLifecycleOwner,
            Observer {
                jumpActivity(it)
            }
        )
        // Runs last so BaseFragment's hooks see viewModel and the observers already in place.
        super.onViewCreated(view, savedInstanceState)
    }
}
