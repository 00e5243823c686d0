package com.ralvorio.configvars.cashout

interface CashoutE17ConfigVars {
    val enabled: Boolean
    /**
     * Tip box visibility is a separate key from enabled, so the two can differ.
     */
    val shouldShowTipBox: Boolean
    val pifHeader: String
    val tipWheelSubheader: String

    /** Resolves the experiment's enabled flag, which puts the user in a cashout-e17 variant. */
    fun trackExposure() {
        enabled
    }
}
