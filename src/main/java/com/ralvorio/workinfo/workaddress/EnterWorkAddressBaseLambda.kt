/*
 * Drives the base work-address activity from its events and supplies its view model, with the
 * constructor id choosing the path. Events control the loading indicator, finish the activity, or
 * swap in the address entry fragment. Every event except ShowLoading clears loading first.
 */
package com.ralvorio.workinfo.workaddress

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyActivityChanged
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.workinfo.di.getInjector

// id 0 handles an EnterWorkAddressBaseEvent, any other id builds the view model
class EnterWorkAddressBaseLambda(val activity: EnterWorkAddressBaseActivity, val id: Int) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        when (id) {
            0 -> {
                val event = argument as EnterWorkAddressBaseEvent
                when (event) {
                    EnterWorkAddressBaseEvent.HideLoadingAndExit -> {
                        activity.hideLoading()
                        // The result is set before finish so that the caller receives RESULT_OK.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    EnterWorkAddressBaseEvent.ShowLoading -> {
                        activity.showLoading()
                    }
                    EnterWorkAddressBaseEvent.ShowError -> {
                        activity.hideLoading()
                        // An error only clears loading and notifies with the activity itself; no
                        // result is set and the activity stays open.
                        activity.notifyActivityChanged(activity)
                    }
                    is EnterWorkAddressBaseEvent.ShowEnterWorkLocationScreen -> {
                        activity.hideLoading()
                        // The address and default coordinates from the event travel on inside the
                        // callback.
                        activity.transact(null) {
                            // A null address becomes an empty string, so the fragment always gets
                            // a non-null currentAddress, and replace removes whatever fragment
                            // held that container.
                            replace(2131362419, EnterWorkAddressFragment.newInstance(currentAddress = event.address ?: "", coordinates = event.defaultLatLon), null)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val savedStateHandle = argument as SavedStateHandle
                return activity.getInjector().enterWorkAddressViewModelBaseFactory.create()
            }
        }
    }
}
