package com.ralvorio.referrals.incentivized.addressbook

import androidx.lifecycle.Observer
import config.DispatchKeys

class `AddressbookReferralFragment$$ExternalSyntheticLambda0`(@JvmField val f: Function1<Any?, Any?>) : Observer<Any?> {
    /**
     * Each LiveData change goes through dispatch with a fixed selector. The value reaches f only
     * if that selector lands on the 5830 branch.
     */
    override fun onChanged(p0: Any?) {
        dispatch(858121, p0)
    }

    private fun `forwardFirstChange`(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            // Any other remainder falls through and returns null without calling f, so the change
            // is dropped.
            5830 -> {
                val p0 = args.get(0)
                f.invoke(p0)
            }
        }
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return `forwardFirstChange`(selector, *args)
    }

}
