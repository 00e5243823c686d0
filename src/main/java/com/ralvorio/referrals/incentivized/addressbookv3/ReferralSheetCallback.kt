/*
 * Works as a single-argument callback whose behaviour is fixed by actionType. With 0, the argument
 * is cast to SavedStateHandle and used to create the address-book referral view model with the
 * Upsell source tag. With any other value, the argument is cast to String and opened as a custom
 * tab. A wrong argument type throws at the cast.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class ReferralSheetCallback(
    private val fragment: ReferralHowItWorksBottomSheetFragment,
    private val actionType: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (actionType) {
            0 -> fragment.getInjector().addressBookReferralViewModelFactory.create(p as SavedStateHandle, fragment.requireContext(), ReferralSourceTag.Upsell)
            else -> { CustomTabsLauncher.launch(p as String, fragment.requireActivity()) }
        }
    }
}
