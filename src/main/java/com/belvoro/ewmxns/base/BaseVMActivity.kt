/*
 * Adds a ViewModel to BaseActivity. The ViewModel class is read from the subclass's superclass
 * type arguments and fetched from the activity's ViewModelStore. Four uiChange events are observed
 * with the activity as owner: they show a blocking dialog, show a toast, dismiss the dialog and
 * start an activity. Each reaction is open, so a screen can replace it.
 */
package com.belvoro.ewmxns.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import util.ToastUtils

/***
 * 带有ViewModel的BaseActivity
 */
abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseActivity<VB, Any?>() {

    lateinit var viewModel: VM

    /**
     * Holds at most one dialog; showDialog dismisses the previous one before showing another.
     */
    private var progressDialog: AlertDialog? = null

    open fun showDialog() {
        progressDialog?.dismiss()
        // The message is the value showDialogEvent holds when the observer fires;
        // setCancelable(false) keeps Back from closing the dialog.
        progressDialog = AlertDialog.Builder(this).setMessage(viewModel.uiChange.showDialogEvent.value)
            .setCancelable(false).show()
    }

    open fun dismissDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    open fun showToast() {
        ToastUtils.show(this, viewModel.uiChange.showToastEvent.value)
    }

    open fun jumpActivity(target: Class<out Activity>) {
        startActivity(Intent(this, target))
    }

    /**
     * The ViewModel and observers are set up before super.onCreate, so initView, initData and
     * initListener can already use viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments
            // The first type argument of the direct superclass is the ViewModel class. Without a
            // parameterized superclass, viewModel stays unset and the next line throws
            // UninitializedPropertyAccessException.
            val tp = argument[0]
            val modelClass: Class<VM>
            @Suppress("UNCHECKED_CAST")
            modelClass = tp as Class<VM>
            // Scoped to viewModelStore, so a recreated activity gets the same ViewModel instance.
            viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[modelClass]
        }
        // Registering the ViewModel on the activity lifecycle lets it receive lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        viewModel.uiChange.showDialogEvent.observe(
            this,
            Observer {
                showDialog()
            }
        )
        viewModel.uiChange.showToastEvent.observe(
            this,
            Observer {
                showToast()
            }
        )
        viewModel.uiChange.dismissDialogEvent.observe(
            this,
            Observer {
                dismissDialog()
            }
        )
        // startActivityEvent carries the target Activity class.
        viewModel.uiChange.startActivityEvent.observe(
            this,
            Observer {
                jumpActivity(it)
            }
        )
        super.onCreate(savedInstanceState)
    }
}
