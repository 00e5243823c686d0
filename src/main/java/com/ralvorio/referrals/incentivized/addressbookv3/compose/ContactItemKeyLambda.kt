/*
 * Turns a caller-supplied key function taking an index and an item into a function of the index
 * alone over items, with invoke sending a fixed key to dispatchItemKey.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import constants.DispatchKeys

class ContactItemKeyLambda(private val key: Function2<Int, Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?>
{
    override fun invoke(index: Int): Any? = dispatchItemKey(336373, index)
    // Routes by the key modulo a divisor derived at runtime
    fun dispatchItemKey(key: Int, vararg args: Any?): Any?
    {
        when (key % (0x2675ea28 xor DispatchKeys.base()))
        {
            6953 ->
            {
                val index = args[0] as Int
                // this.key is needed because the Int parameter key shadows the field, and an
                // out-of-range index throws before the wrapped function runs.
                return this.key(index, items[index])
            }
        }
        return null
    }
}
