package com.ralvorio.workinfo.workaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.workinfo.di.getInjector

// id 0 provides the commute view model, any other id the enter work address view model
class WorkAddressViewModelLambda(val fragment: Fragment, val id: Int) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        val savedStateHandle = argument as SavedStateHandle
        // Any non-zero id expects an EnterWorkAddressFragmentV2.
        return when (id) {
            // Throws ClassCastException when id and fragment type do not match.
            0 -> (fragment as CommuteToWorkLocationFragment).getInjector().commuteToWorkLocationViewModel
            else -> (fragment as EnterWorkAddressFragmentV2).getInjector().enterWorkAddressViewModelV2
        }
    }
}
