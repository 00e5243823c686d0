/*
 * Supplies fixed values for PullForwardCashoutConfigVars with no configuration lookup, so every
 * read returns the same constant. The cross-sell map is the variants table from the interface's
 * companion. The exit texts match the defaults in PullForwardCashoutConfigVarsImpl, except for the
 * (legacy) and (retry) prefixes that set those texts apart from their plain counterparts.
 */
package com.ralvorio.configvars.crosssell

class FakePullForwardCashoutConfigVarsImpl : PullForwardCashoutConfigVars {
    /**
     * Always false here, while the real implementation's default is true.
     */
    override val killSwitch: Boolean
        get() = false
    override val crossSellDetailsMap: Map<String, Any>
        get() = PullForwardCashoutConfigVars.variants
    override val exitConfirmationMessageLegacy: String
        get() = "(legacy) This pay period perk will not be available today if you leave this page."
    override val exitConfirmationMessage: String
        get() = "This pay period perk will not be available today if you leave this page."
    override val exitConfirmationMessageWithRetry: String
        get() = "(retry) This pay period perk will still be available today if you need it."
    override val exitHeader: String
        get() = "Are you sure?"
    override val exitHeaderWithRetry: String
        get() = "(retry) Exit transfer out?"
    override val exitPrimaryCta: String
        get() = "Back to transfer out"
    override val exitPrimaryCtaWithRetry: String
        get() = "(retry) Continue transfer out"
    override val exitSecondaryCta: String
        get() = "Exit"
    override val exitSecondaryCtaWithRetry: String
        get() = "(retry) Exit"
}
