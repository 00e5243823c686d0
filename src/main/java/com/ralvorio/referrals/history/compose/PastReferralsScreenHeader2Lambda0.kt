package com.ralvorio.referrals.history.compose

import zs.DispatchKeys

/**
 * Wraps a header click callback behind the keyed dispatch.
 */
class PastReferralsScreenHeader2Lambda0(val onClick: () -> Unit) : () -> Any? {
    override fun invoke(): Any? = runCallback(865791)

    // The key is reduced by a runtime modulus before the branch is chosen.
    private fun runCallback(sw: Int, vararg args: Any?): Any? =
        when (sw % (0x2675ea28 xor DispatchKeys.mask())) {
            // onClick runs only for this reduced key; any other key returns null.
            6946 -> {
                onClick()
                Unit
            }
            else -> null
        }

    fun dispatch(sw: Int, vararg args: Any?): Any? = runCallback(sw, *args)
}
