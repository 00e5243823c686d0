/*
 * Resolves three call-to-action labels and an enabled flag from one cashout-e32 A/B-testing
 * source, each through its own Configurable and a delegated property. The empty companion allows
 * companion extensions.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashoutE32ConfigVarsImpl : CashoutE32ConfigVars {
    private val testing = ConfigurationSourceType.ABTesting("cashout-e32", true)

    /**
     * Each starting value in this class is wrapped in a lambda, unlike most files in this package,
     * which pass plain values.
     */
    val enabledConfig = Configurable(
        { false },
        "isEnabled",
        testing
    )

    val transferOutActionCopyConfig = Configurable(
        { "Transfer out" },
        "transfer-out-cta",
        testing
    )

    val transferOutTipActionCopyConfig = Configurable(
        { "Transfer out + tip" },
        "transfer-out-tip-cta",
        testing
    )

    val changeTransferActionCopyConfig = Configurable(
        { "Change Transfer out" },
        "change-transfer-cta",
        testing
    )

    override val transferOutActionCopy: String by transferOutActionCopyConfig
    override val changeTransferActionCopy: String by changeTransferActionCopyConfig
    override val transferOutTipActionCopy: String by transferOutTipActionCopyConfig
    override val isEnabled: Boolean by enabledConfig

    companion object
}
