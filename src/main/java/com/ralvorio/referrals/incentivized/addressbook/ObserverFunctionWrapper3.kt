package com.ralvorio.referrals.incentivized.addressbook

import androidx.lifecycle.Observer
import config.DispatchKeys

class ObserverFunctionWrapper3(@JvmField val function: Function1<Any?, Any?>) : Observer<Any?> {
    /**
     * Changes are forwarded through dispatch. Only the 5830 branch invokes function. Every other
     * remainder silently ignores the update and returns null.
     */
    override fun onChanged(value: Any?) {
        dispatch(298536, value)
    }

    private fun forwardChange(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            // The single argument from onChanged is handed to function as-is. A null LiveData
            // value is passed through, not filtered.
            5830 -> {
                val value = args.get(0)
                function.invoke(value)
            }
        }
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return forwardChange(selector, *args)
    }

}
