/*
 * Supplies Fastrack cash-out copy, URLs and flags from A/B testing. One experiment source feeds
 * every text, both URLs and the receipt-layout flag. Only shouldSwapOptionsPositions reads from a
 * second experiment, through its "enabled" key. Each property delegates to a Configurable. helpUrl
 * and isNewReceiptLayoutEnabled are exposed as functions over private delegated properties.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class FastrackConfigVarsImpl : FastrackConfigVars {
    /**
     * Shared source for every Configurable below except enabledConfig.
     */
    private val testing = ConfigurationSourceType.ABTesting("mtz_cashOut_fastrack_android", true)
    /**
     * This "enabled" key belongs to the cashout-e21 experiment and backs
     * shouldSwapOptionsPositions, not a general on/off flag.
     */
    private val enabledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(E21_EXPERIMENT_KEY, true),
    )
    override val shouldSwapOptionsPositions: Boolean by enabledConfig

    private val confirmationTitleConfig = Configurable(
        "Confirm Transfer",
        "confirmationTitle",
        testing,
    )
    override val confirmationTitle: String by confirmationTitleConfig

    private val lightningSpeedTransferSpeedConfig = Configurable(
        "Lightning Speed",
        "lightningSpeedTransferSpeed",
        testing,
    )
    override val lightningSpeedTransferSpeed: String by lightningSpeedTransferSpeedConfig

    private val standardSpeedTransferSpeedConfig = Configurable(
        "Standard speed",
        "standardSpeedTransferSpeed",
        testing,
    )
    override val standardSpeedTransferSpeed: String by standardSpeedTransferSpeedConfig

    private val summaryTitleConfig = Configurable(
        "Transfer Summary",
        "summaryTitle",
        testing,
    )
    override val summaryTitle: String by summaryTitleConfig

    private val summaryCtaTextConfig = Configurable(
        "GOT IT",
        "summaryCtaText",
        testing,
    )
    override val summaryCtaText: String by summaryCtaTextConfig

    /**
     * The default keeps a literal {restoreDate} placeholder; nothing in this class substitutes it.
     */
    private val restoreDateTextConfig = Configurable(
        "Due to ExamplePay on {restoreDate}",
        "restoreDateText",
        testing,
    )
    override val restoreDateText: String by restoreDateTextConfig

    /**
     * The instant and standard footer defaults end with the agreement names that
     * footerLsAgreementText and footerAchAgreementText hold separately.
     */
    private val footerInstantTextConfig = Configurable(
        "Cash Outs may take up to thirty minutes, " +
                "actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, " +
                "see ExamplePay.example/TOS for details.  " +
                "By cashing out, you agree to Lightning Speed Transfer Agreement",
        "footerInstantText",
        testing,
    )
    override val footerInstantText: String by footerInstantTextConfig

    private val footerStandardTextConfig = Configurable(
        "Cash Out may take up to 3 business days, " +
                "actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, " +
                "see ExamplePay.example/TOS for details. By cashing out, " +
                "you agree to ACH Authorization Agreement",
        "footerStandardText",
        testing,
    )
    override val footerStandardText: String by footerStandardTextConfig

    /**
     * This is the display text for the terms link; footerTosUrl below holds the address it points
     * to.
     */
    private val footerTosTextConfig = Configurable(
        "ExamplePay.example/TOS",
        "footerTosText",
        testing,
    )
    override val footerTosText: String by footerTosTextConfig

    private val footerTosUrlConfig = Configurable(
        "https://www.examplepay.example/tos",
        "footerTosUrl",
        testing,
    )
    override val footerTosUrl: String by footerTosUrlConfig

    /**
     * Delegates directly to an unnamed Configurable, so no separate config field exists; helpUrl()
     * returns it.
     */
    private val helpUrlValue: String by Configurable(
        "https://help.examplepay.example/",
        "helpUrl",
        testing,
    )

    override fun helpUrl(): String = helpUrlValue

    private val footerLsAgreementTextConfig = Configurable(
        "Lightning Speed Transfer Agreement",
        "footerLsAgreementText",
        testing,
    )
    override val footerLsAgreementText: String by footerLsAgreementTextConfig

    private val footerAchAgreementTextConfig = Configurable(
        "ACH Authorization Agreement",
        "footerAchAgreementText",
        testing,
    )
    override val footerAchAgreementText: String by footerAchAgreementTextConfig

    /**
     * The same wording as the instant and standard footers, except that these two end with the
     * Transfer Out agreement name held by footerTransferOutAgreementText.
     */
    private val footerInstantTransferOutTextConfig = Configurable(
        "Cash Outs may take up to thirty minutes, " +
                "actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, " +
                "see ExamplePay.example/TOS for details.  " +
                "By cashing out, you agree to Transfer Out Authorization Agreement",
        "footerInstantTransferOutText",
        testing,
    )
    override val footerInstantTransferOutText: String by footerInstantTransferOutTextConfig

    private val footerStandardTransferOutTextConfig = Configurable(
        "Cash Out may take up to 3 business days, " +
                "actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, " +
                "see ExamplePay.example/TOS for details. By cashing out, " +
                "you agree to Transfer Out Authorization Agreement",
        "footerStandardTransferOutText",
        testing,
    )
    override val footerStandardTransferOutText: String by footerStandardTransferOutTextConfig

    private val footerTransferOutAgreementTextConfig = Configurable(
        "Transfer Out Authorization Agreement",
        "footerTransferOutAgreementText",
        testing,
    )
    override val footerTransferOutAgreementText: String by
    footerTransferOutAgreementTextConfig

    /**
     * Same pattern as helpUrlValue: a private delegated value that a function below reads.
     */
    private val newReceiptLayoutEnabled: Boolean by Configurable(
        false,
        "isNewReceiptLayoutEnabled",
        testing,
    )

    override fun isNewReceiptLayoutEnabled(): Boolean = newReceiptLayoutEnabled

    companion object {
        // Experiment key.
        private const val E21_EXPERIMENT_KEY = "cashout-e21"
    }
}
