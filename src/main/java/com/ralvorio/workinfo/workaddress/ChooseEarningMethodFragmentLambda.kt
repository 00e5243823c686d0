/*
 * Serves as one callback type for the choose-earning-method screen, with the id fixed at
 * construction picking the path. The view-model path reads the enrollment product from the
 * fragment's arguments and hands it, with the SavedStateHandle, to the injected factory. The event
 * path forwards the user's choice to a Listener.
 */
package com.ralvorio.workinfo.workaddress

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.workinfo.di.getInjector

// id 0 builds the view model, any other id handles a ChooseEarningMethodEvent
class ChooseEarningMethodFragmentLambda(val fragment: ChooseEarningMethodFragment, val id: Int) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        when (id) {
            0 -> {
                val savedStateHandle = argument as SavedStateHandle
                val factory = fragment.getInjector().chooseEarningsModelViewModelFactory
                // If there is no arguments bundle, or the stored value has another type, this is
                // null, and the factory receives that null.
                val enrollmentProduct = fragment.arguments?.get("KEY_ENROLLMENT_PRODUCT") as? EnrollmentProduct
                return factory.create(savedStateHandle, enrollmentProduct)
            }
            else -> {
                val event = argument as ChooseEarningMethodEvent
                // Loading is hidden for every event before dispatch, whether or not a listener is
                // found.
                fragment.hideLoading()
                when (event) {
                    is ChooseEarningMethodEvent.WEVSelected -> {
                        // The parent fragment is asked first, and the hosting activity only if the
                        // parent is not a Listener; if neither is, the event is dropped.
                        val listener = fragment.parentFragment as? ChooseEarningMethodFragment.Listener
                            ?: fragment.activity as? ChooseEarningMethodFragment.Listener
                        listener?.onBack()
                    }
                    is ChooseEarningMethodEvent.GPSSelected -> {
                        val listener = fragment.parentFragment as? ChooseEarningMethodFragment.Listener
                            ?: fragment.activity as? ChooseEarningMethodFragment.Listener
                        listener?.onContinue()
                    }
                }
                // Unit is returned to satisfy the Function1<Any?, Any?> contract.
                return Unit
            }
        }
    }
}
