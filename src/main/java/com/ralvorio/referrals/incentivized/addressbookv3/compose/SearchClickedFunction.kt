/*
 * Clears the search text in the view model's state when called with no arguments. invoke passes a
 * fixed key to dispatch, and the 6946 branch blanks searchQuery and returns Unit.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import constants.DispatchKeys

class SearchClickedFunction(private val receiver: AddressBookReferralViewModel) : Function0<Any?>
{
    override fun invoke(): Any? = dispatch(18711)
    // Routes by the key modulo a divisor derived at runtime
    fun dispatch(key: Int, vararg args: Any?): Any?
    {
        when (key % (0x2675ea28 xor DispatchKeys.base()))
        {
            6946 ->
            {
                // Re-reads and retries until compareAndSet succeeds. If another update replaces
                // prev between the read and the write, the loop copies that newer value instead,
                // so the other update is kept.
                while (true)
                {
                    val viewState = (receiver).viewStateFlow
                    val prev = viewState.value
                    // copy changes only searchQuery, so every other state field carries over.
                    val next = prev.copy(searchQuery = "")
                    if (viewState.compareAndSet(prev,
                                    next)) break
                }
                return Unit
            }
        }
        return null
    }
}
