package com.ralvorio.referrals.incentivized.addressbook

import androidx.lifecycle.Observer
import config.DispatchKeys

class `AddressbookReferralFragment$$ExternalSyntheticLambda1`(@JvmField val f: Function1<Any?, Any?>) : Observer<Any?> {
    /**
     * Each change is routed through dispatch. f sees the value only when the reduced selector
     * equals 5830. Otherwise nothing runs.
     */
    override fun onChanged(p0: Any?) {
        dispatch(582633, p0)
    }

    private fun `forwardSecondChange`(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            // args[0] is the observed value, possibly null. It is passed to f unchanged, and f's
            // return value is discarded.
            5830 -> {
                val p0 = args.get(0)
                f.invoke(p0)
            }
        }
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return `forwardSecondChange`(selector, *args)
    }

}
