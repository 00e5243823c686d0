package com.ralvorio.referrals.incentivized.addressbook

import androidx.lifecycle.Observer
import config.DispatchKeys

class `AddressbookReferralFragment$$ExternalSyntheticLambda3`(@JvmField val f: Function1<Any?, Any?>) : Observer<Any?> {
    /**
     * Routes each change through dispatch. f is called only on the 5830 branch, and the result is
     * always null.
     */
    override fun onChanged(p0: Any?) {
        dispatch(109138, p0)
    }

    private fun `forwardFourthChange`(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            // args holds exactly the one value from onChanged. f's result is ignored because this
            // branch returns null afterwards.
            5830 -> {
                val p0 = args.get(0)
                f.invoke(p0)
            }
        }
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return `forwardFourthChange`(selector, *args)
    }

}
