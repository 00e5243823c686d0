/*
 * Routes a TermsOfService.Action to the view model's click handler. invoke packs the action into
 * dispatchTermsOfServicesClicked with a fixed key, and the 6953 branch calls
 * onTermsOfServicesClicked and returns its result.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.models.TermsOfService
import constants.DispatchKeys

class TermsOfServicesClickHandler(private val model: AddressBookReferralViewModel) : Function1<TermsOfService.Action, Any?>
{
    override fun invoke(action: TermsOfService.Action): Any? = dispatchTermsOfServicesClicked(583438, action)
    // Routes by the key modulo a divisor derived at runtime
    fun dispatchTermsOfServicesClicked(key: Int, vararg args: Any?): Any?
    {
        when (key % (0x2675ea28 xor DispatchKeys.base()))
        {
            6953 ->
            {
                // args[0] must be a TermsOfService.Action, which invoke guarantees and a direct
                // call might not.
                val action = args[0] as TermsOfService.Action
                return model.onTermsOfServicesClicked(action)
            }
        }
        // Any other remainder skips the handler call and returns null.
        return null
    }
}
