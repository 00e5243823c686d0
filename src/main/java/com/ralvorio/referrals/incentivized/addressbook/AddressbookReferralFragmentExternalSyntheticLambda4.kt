/*
 * Receives an activity result and forwards it unchanged to
 * AddressbookReferralFragment.handleActivityResult. The callback holds no state; onActivityResult
 * passes through dispatch, and the result is forwarded only when the selector's remainder is 5694.
 */
package com.ralvorio.referrals.incentivized.addressbook

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import config.DispatchKeys

class `AddressbookReferralFragment$$ExternalSyntheticLambda4` : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(p0: ActivityResult) {
        dispatch(703023, p0)
    }

    private fun `forwardActivityResult`(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            5694 -> AddressbookReferralFragment.handleActivityResult(args.get(0) as ActivityResult)
        }
        // Reached after the forward as well as on a mismatch, so this helper always returns null.
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return `forwardActivityResult`(selector, *args)
    }

}
