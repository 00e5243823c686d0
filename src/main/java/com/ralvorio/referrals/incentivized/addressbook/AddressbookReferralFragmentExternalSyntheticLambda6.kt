/*
 * Click listener that closes the share flow through the held fragment's shareNavigationViewModel.
 * onClick goes through dispatch, and closeShare runs only when the selector's remainder is 5841;
 * the clicked view is ignored.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.view.View
import config.DispatchKeys

class `AddressbookReferralFragment$$ExternalSyntheticLambda6`(@JvmField val f: AddressbookReferralFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dispatch(453509, p0)
    }

    private fun `onCloseShareClicked`(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            5841 -> f.shareNavigationViewModel.closeShare()
        }
        // Nothing is returned to the caller; every path ends here with null.
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return `onCloseShareClicked`(selector, *args)
    }

}
