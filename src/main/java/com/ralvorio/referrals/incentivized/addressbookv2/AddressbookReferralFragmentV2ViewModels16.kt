/*
 * On each call, builds a new saved-state view-model factory tied to the fragment and to the
 * provider function that constructs the model.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class AddressbookReferralFragmentV2ViewModels16 constructor(
    private val fragment: Fragment,
    private val provider: Function1<SavedStateHandle,Any?>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {


    override fun invoke(): ViewModelProvider.Factory {
        // A new, empty bundle is passed as the default arguments, so the handle starts with no
        // preset values.
        val bundle = Bundle()
        return AddressbookReferralFragmentV2ViewModels16Factory(fragment, provider, bundle)
    }

}
