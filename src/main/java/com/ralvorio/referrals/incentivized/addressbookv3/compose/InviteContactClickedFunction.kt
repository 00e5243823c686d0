/*
 * Turns the view model's event handling into a no-argument callback. invoke sends a fixed key to
 * dispatch, and the 6946 branch passes OnInviteContactClicked to handleEvent and returns its
 * result.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import constants.DispatchKeys

class InviteContactClickedFunction(private val receiver: AddressBookReferralViewModel) : Function0<Any?>
{
    override fun invoke(): Any? = dispatch(748141)
    // Routes by the key modulo a divisor derived at runtime
    fun dispatch(key: Int, vararg args: Any?): Any?
    {
        when (key % (0x2675ea28 xor DispatchKeys.base()))
        {
            6946 ->
            {
                val result = (receiver).handleEvent(ReferralInteractionEvent.OnInviteContactClicked)
                return result
            }
        }
        // Reached for any other remainder, so the event is not sent.
        return null
    }
}
