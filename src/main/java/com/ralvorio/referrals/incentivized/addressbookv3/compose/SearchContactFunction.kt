/*
 * Adapts receiver.searchContact to a one-argument function. invoke boxes the query into dispatch
 * with a fixed key, and the 6953 branch unpacks it and returns the search result.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import constants.DispatchKeys

class SearchContactFunction(private val receiver: AddressBookReferralViewModel) : Function1<String, Any?>
{
    override fun invoke(query: String): Any? = dispatch(701088, query)
    // Routes by the key modulo a divisor derived at runtime
    fun dispatch(key: Int, vararg args: Any?): Any?
    {
        when (key % (0x2675ea28 xor DispatchKeys.base()))
        {
            6953 ->
            {
                // The cast relies on invoke placing a String first, so a direct dispatch call with
                // another type throws ClassCastException.
                val query = args[0] as String
                return receiver.searchContact(query)
            }
        }
        return null
    }
}
