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

    lateinit var mViewModel: VM

    /** The screens read the view model as `viewModel`. */
    val viewModel: VM get() = mViewModel

    private var progressDialog: AlertDialog? = null

    open fun showDialog() {
        progressDialog?.dismiss()
        progressDialog = AlertDialog.Builder(this).setMessage(mViewModel.uiChange.showDialogEvent.value)
            .setCancelable(false).show()
    }

    open fun dismissDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    open fun showToast() {
        ToastUtils.show(this, mViewModel.uiChange.showToastEvent.value)
    }

    open fun jumpActivity(target: Class<out Activity>) {
        startActivity(Intent(this, target))
    }

    /**
     * The ViewModel and observers are set up before super.onCreate, so initView, initData and
     * initListener can already use mViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments
            // The first type argument of the direct superclass is the ViewModel class. Without a
            // parameterized superclass, mViewModel stays unset and the next line throws
            // UninitializedPropertyAccessException.
            val tp = argument[0]
            val modelClass: Class<VM>
            @Suppress("UNCHECKED_CAST")
            modelClass = tp as Class<VM>
            mViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[modelClass]
        }
        lifecycle.addObserver(mViewModel)
        // Observers use the activity as owner and are removed when it is destroyed.
        mViewModel.uiChange.showDialogEvent.observe(
            this,
            Observer {
                showDialog()
            }
        )
        mViewModel.uiChange.showToastEvent.observe(
            this,
            Observer {
                showToast()
            }
        )
        mViewModel.uiChange.dismissDialogEvent.observe(
            this,
            Observer {
                dismissDialog()
            }
        )
        mViewModel.uiChange.startActivityEvent.observe(
            this,
            Observer {
                jumpActivity(it)
            }
        )
        super.onCreate(savedInstanceState)
    }
}
