/*
 * Supplies the blocked screen's title, body and button texts, each read through a Configurable
 * delegate from the dynamic content source.
 */
package com.ralvorio.cashout.cashout.ui.kyc

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashOutKycBlockedConfigVarsImpl : CashOutKycBlockedConfigVars {

    /**
     * The delegate receives a literal text, a key and a source type, and the property's value
     * comes from the delegate's getValue on each read.
     */
    override val cashOutBlockedByKycScreenTitleText: String by Configurable(
        "Identity Verification Paused",
        "cash_out_kyc_blocked_screen_title_text",
        ConfigurationSourceType.DynamicContent,
    )

    override val cashOutBlockedByKycScreenBodyText: String by Configurable(
        "To ensure your security, we must verify your identity before activating [Transfer Out]. Please attempt the identity verification process later.",
        "cash_out_kyc_blocked_screen_body_text",
        ConfigurationSourceType.DynamicContent,
    )

    override val cashOutBlockedByKycScreenPrimaryButtonText: String by Configurable(
        "Got it",
        "cash_out_kyc_blocked_screen_primary_button_text",
        ConfigurationSourceType.DynamicContent,
    )
}
