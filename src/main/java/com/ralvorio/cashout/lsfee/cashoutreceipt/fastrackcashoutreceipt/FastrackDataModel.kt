/*
 * Holds the copy and one switch for a transfer confirmation and summary flow, each as a read-only
 * property delegated to Configurable with a built-in literal, a key and a configuration source.
 * Every property except shouldSwapOptionsPositions reads from the shared source below, so a single
 * A/B experiment governs all the texts. The swap flag comes from its own experiment under its own
 * key.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object FastrackDataModel {
    /**
     * A single A/B testing source reused by every text property. Changing its arguments moves all
     * the copy to a different experiment setup at once.
     */
    private val source =
        ConfigurationSourceType.ABTesting(
            "mtz_cashOut_fastrack_android",
            true
        )

    /**
     * This is the only property not tied to source. It reads the key "enabled" from a separate A/B
     * experiment, and its built-in value is false.
     */
    val shouldSwapOptionsPositions: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cashout-e21", true)
    )

    private val confirmationTitle by Configurable(
        "Confirm Transfer",
        "confirmationTitle",
        source
    )

    /**
     * Public, unlike the titles around it, so other code can read this speed label directly.
     */
    val lightningSpeedTransferSpeed: String by Configurable(
        "Lightning Speed",
        "lightningSpeedTransferSpeed",
        source
    )

    val standardSpeedTransferSpeed: String by Configurable(
        "Standard speed",
        "standardSpeedTransferSpeed",
        source
    )

    private val summaryTitle by Configurable(
        "Transfer Summary",
        "summaryTitle",
        source
    )

    private val summaryCtaText by Configurable(
        "GOT IT",
        "summaryCtaText",
        source
    )

    /**
     * Contains a {restoreDate} token that is not filled in here, so any code that shows this text
     * has to substitute the date itself.
     */
    private val restoreDateText by Configurable(
        "Due to Paywise on {restoreDate}",
        "restoreDateText",
        source
    )

    /**
     * The closing phrase repeats footerLsAgreementText, and the site mention repeats
     * footerTosText. Editing either side alone leaves the footer and that phrase out of step.
     */
    private val footerInstantText by Configurable(
        "Cash Outs may take up to thirty minutes, actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, see Paywise.example/TOS for details.  By cashing out, you agree to Lightning Speed Transfer Agreement",
        "footerInstantText",
        source
    )

    /**
     * Built the same way as the instant footer, but its closing phrase repeats
     * footerAchAgreementText instead.
     */
    private val footerStandardText by Configurable(
        "Cash Out may take up to 3 business days, actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, see Paywise.example/TOS for details. " +
                "By cashing out, you agree to ACH Authorization Agreement",
        "footerStandardText",
        source
    )

    private val footerTosText by Configurable(
        "Paywise.example/TOS",
        "footerTosText",
        source
    )

    val footerTosUrl: String by Configurable(
        "https://www.paywise.example/tos",
        "footerTosUrl",
        source
    )

    private val footerLsAgreementText by Configurable(
        "Lightning Speed Transfer Agreement",
        "footerLsAgreementText",
        source
    )

    private val footerAchAgreementText by Configurable(
        "ACH Authorization Agreement",
        "footerAchAgreementText",
        source
    )

    /**
     * Transfer-out variants of the two footers. Both this one and the next end with the phrase
     * held in footerTransferOutAgreementText.
     */
    private val footerInstantTransferOutText by Configurable(
        "Cash Outs may take up to thirty minutes, actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, see Paywise.example/TOS for details.  By cashing out, you agree to Transfer Out Authorization Agreement",
        "footerInstantTransferOutText",
        source
    )

    private val footerStandardTransferOutText by Configurable(
        "Cash Out may take up to 3 business days, actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, see Paywise.example/TOS for details. " +
                "By cashing out, you agree to Transfer Out Authorization Agreement",
        "footerStandardTransferOutText",
        source
    )

    private val footerTransferOutAgreementText by Configurable(
        "Transfer Out Authorization Agreement",
        "footerTransferOutAgreementText",
        source
    )
}
