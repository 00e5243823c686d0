package com.ralvorio.cashout.notipdefaults.data

/**
 * Settings of the no-tip-defaults screen; NoTipDefaultsConfigVarsImpl reads them from configuration.
 */
interface NoTipDefaultsConfigVars {
    val enabled: Boolean
    val title: String
    val description: String
    val cta: String
    val customTipCta: String
    val disclaimer: String
    val illustrationUrl: String
    val customTipLabel: String
}
