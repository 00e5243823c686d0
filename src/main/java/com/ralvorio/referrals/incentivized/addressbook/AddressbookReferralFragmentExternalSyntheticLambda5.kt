/*
 * Click listener that opens the past-referrals screen for the fragment it holds. The click goes
 * through dispatch, and launchPastReferrals(f) runs only when the selector's remainder is 5841.
 * The clicked view is passed in but never used.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.view.View
import config.DispatchKeys

class `AddressbookReferralFragment$$ExternalSyntheticLambda5`(@JvmField val f: AddressbookReferralFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dispatch(840914, p0)
    }

    private fun `onLaunchPastReferralsClicked`(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            5841 -> AddressbookReferralFragment.launchPastReferrals(f)
        }
        // Always null, whether or not the launch ran.
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return `onLaunchPastReferralsClicked`(selector, *args)
    }

}
