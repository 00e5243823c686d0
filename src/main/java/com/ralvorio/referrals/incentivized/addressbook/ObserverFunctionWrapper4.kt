package com.ralvorio.referrals.incentivized.addressbook

import androidx.lifecycle.Observer
import config.DispatchKeys

class ObserverFunctionWrapper4(@JvmField val function: Function1<Any?, Any?>) : Observer<Any?> {
    /**
     * Routes each change through dispatch. function is called only on the 5830 branch, and the
     * result is always null.
     */
    override fun onChanged(value: Any?) {
        dispatch(109138, value)
    }

    private fun forwardChange(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            // args holds exactly the one value from onChanged. function's result is ignored because
            // this branch returns null afterwards.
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
