package com.ralvorio.referrals.incentivized.addressbook

import androidx.lifecycle.Observer
import config.DispatchKeys

class ObserverFunctionWrapper2(@JvmField val function: Function1<Any?, Any?>) : Observer<Any?> {
    /**
     * Each change is routed through dispatch. function sees the value only when the reduced
     * selector equals 5830. Otherwise nothing runs.
     */
    override fun onChanged(value: Any?) {
        dispatch(582633, value)
    }

    private fun forwardChange(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            // args[0] is the observed value, possibly null. It is passed to function unchanged, and
            // function's return value is discarded.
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
