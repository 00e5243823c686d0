package com.ralvorio.configvars.cashout

interface DynamicPricingConfigVars {
    /**
     * The Impl defaults this to true, and thresholdCents to 8000.
     */
    val killswitch: Boolean
    val thresholdCents: Int

    companion object

    /**
     * The killswitch read in the call form that the cash-out code uses.
     */
    fun isKillswitch(): Boolean = killswitch
}
