package com.belvoro.ewmxns.base

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/***
 * ViewModel基类: BaseVMActivity / BaseVMFragment add it as a lifecycle observer and act on the
 * events posted to [uiChange].
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val uiChange = UIChange()

    class UIChange {
        /** The value is the message of the progress dialog. */
        val showDialogEvent = MutableLiveData<String?>()
        /** The value is the toast text. */
        val showToastEvent = MutableLiveData<String?>()
        val dismissDialogEvent = MutableLiveData<Unit>()
        /** The value is the activity to open. */
        val startActivityEvent = MutableLiveData<Class<out Activity>>()
    }
}
