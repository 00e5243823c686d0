package com.ralvorio.referrals.incentivized.addressbook

import androidx.lifecycle.Observer
import config.DispatchKeys

class ObserverFunctionWrapper(@JvmField val function: Function1<Any?, Any?>) : Observer<Any?> {
    /**
     * Each LiveData change goes through dispatch with a fixed selector. The value reaches function
     * only if that selector lands on the 5830 branch.
     */
    override fun onChanged(value: Any?) {
        dispatch(858121, value)
    }

    private fun forwardChange(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            // Any other remainder falls through and returns null without calling function, so the
            // change is dropped.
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
