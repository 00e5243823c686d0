/*
 * Turns a list into an index-to-value function: invoke passes a fixed key and the index to
 * dispatchItemGet, which always ends by returning null.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import constants.DispatchKeys

class ContactItemGetLambda(private val items: List<Any?>) :
        Function1<Int, Any?>
{
    override fun invoke(index: Int): Any? = dispatchItemGet(924623, index)
    // Routes by the key modulo a divisor derived at runtime
    fun dispatchItemGet(key: Int, vararg args: Any?): Any?
    {
        when (key % (0x2675ea28 xor DispatchKeys.base()))
        {
            6953 ->
            {
                val index = args[0] as Int
                // The element is read only for its bounds check, so an index outside 0 until
                // items.size throws IndexOutOfBoundsException.
                items[index]
                return null
            }
        }
        return null
    }
}
