/*
 * Click listener that hands the held fragment and the clicked view to
 * AddressbookReferralFragment.onShareMyLinkClicked. The call is routed through dispatch and runs
 * only when the selector's remainder is 5841.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.view.View
import config.DispatchKeys

class `AddressbookReferralFragment$$ExternalSyntheticLambda8`(@JvmField val f: AddressbookReferralFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dispatch(23059, p0)
    }

    private fun `forwardShareMyLinkClick`(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            // args[0] is the view from onClick, cast to View before being forwarded.
            5841 -> AddressbookReferralFragment.onShareMyLinkClicked(f,
                args.get(0) as View)
        }
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return `forwardShareMyLinkClick`(selector, *args)
    }

}
