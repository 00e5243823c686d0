/*
 * Title and message for the deposit-block dialog, each delegated to Configurable with a literal
 * text, a key and the dynamic-content source.
 */
package com.ralvorio.savings.block

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * A singleton, so every caller reads through the same delegates.
 */
object DepositBlockConfigVars {
    val depositBlockDialogTitle: String by Configurable(
        "Deposits are currently not available",
        "deposit_block_dialog_title",
        ConfigurationSourceType.DynamicContent
    )

    val depositBlockDialogMessage: String by Configurable(
        "We apologize for the inconvenience",
        "deposit_block_dialog_message",
        ConfigurationSourceType.DynamicContent
    )

}
