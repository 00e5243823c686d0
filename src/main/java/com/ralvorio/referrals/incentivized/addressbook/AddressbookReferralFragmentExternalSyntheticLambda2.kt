package com.ralvorio.referrals.incentivized.addressbook

import androidx.lifecycle.Observer
import config.DispatchKeys

class `AddressbookReferralFragment$$ExternalSyntheticLambda2`(@JvmField val f: Function1<Any?, Any?>) : Observer<Any?> {
    /**
     * Changes are forwarded through dispatch. Only the 5830 branch invokes f. Every other
     * remainder silently ignores the update and returns null.
     */
    override fun onChanged(p0: Any?) {
        dispatch(298536, p0)
    }

    private fun `forwardThirdChange`(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            // The single argument from onChanged is handed to f as-is. A null LiveData value is
            // passed through, not filtered.
            5830 -> {
                val p0 = args.get(0)
                f.invoke(p0)
            }
        }
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return `forwardThirdChange`(selector, *args)
    }

}
