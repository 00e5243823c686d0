package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Copy strings come from this experiment, but the swap flag below comes from cashout-e21, so the
 * two can be assigned independently.
 */
class FastrackConfigVarsImpl : FastrackConfigVars {
    private val testing = ConfigurationSourceType.ABTesting("mtz_cashOut_fastrack_android", true)
    /**
     * The key "enabled" is exposed as shouldSwapOptionsPositions, not as an enabled flag. The
     * default false means no swap.
     */
    private val enabledConfig = Configurable(
        key = "enabled",
        defaultValue = false,
        sourceType = ConfigurationSourceType.ABTesting(E21_EXPERIMENT_KEY, true),
    )
    override val shouldSwapOptionsPositions: Boolean by enabledConfig

    private val confirmationTitleConfig = Configurable(
        key = "confirmationTitle",
        defaultValue = "Confirm Transfer",
        sourceType = testing,
    )
    override val confirmationTitle: String by confirmationTitleConfig

    private val lightningSpeedTransferSpeedConfig = Configurable(
        key = "lightningSpeedTransferSpeed",
        defaultValue = "Lightning Speed",
        sourceType = testing,
    )
    override val lightningSpeedTransferSpeed: String by lightningSpeedTransferSpeedConfig

    private val standardSpeedTransferSpeedConfig = Configurable(
        key = "standardSpeedTransferSpeed",
        defaultValue = "Standard speed",
        sourceType = testing,
    )
    override val standardSpeedTransferSpeed: String by standardSpeedTransferSpeedConfig

    private val summaryTitleConfig = Configurable(
        key = "summaryTitle",
        defaultValue = "Transfer Summary",
        sourceType = testing,
    )
    override val summaryTitle: String by summaryTitleConfig

    private val summaryCtaTextConfig = Configurable(
        key = "summaryCtaText",
        defaultValue = "GOT IT",
        sourceType = testing,
    )
    override val summaryCtaText: String by summaryCtaTextConfig

    /**
     * The {restoreDate} token stays literal in the default. Nothing in this class fills it in.
     */
    private val restoreDateTextConfig = Configurable(
        key = "restoreDateText",
        defaultValue = "Due to ExamplePay on {restoreDate}",
        sourceType = testing,
    )
    override val restoreDateText: String by restoreDateTextConfig

    /**
     * The footer defaults embed the same text as footerTosText. Change them together if the
     * wording must stay in sync.
     */
    private val footerInstantTextConfig = Configurable(
        key = "footerInstantText",
        defaultValue = "Cash Outs may take up to thirty minutes, " +
                "actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, " +
                "see ExamplePay.example/TOS for details.  " +
                "By cashing out, you agree to Transfer Authorization Agreement",
        sourceType = testing,
    )
    override val footerInstantText: String by footerInstantTextConfig

    private val footerStandardTextConfig = Configurable(
        key = "footerStandardText",
        defaultValue = "Cash Out may take up to 3 business days, " +
                "actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, " +
                "see ExamplePay.example/TOS for details. By cashing out, " +
                "you agree to ACH Authorization Agreement",
        sourceType = testing,
    )
    override val footerStandardText: String by footerStandardTextConfig

    private val footerTosTextConfig = Configurable(
        key = "footerTosText",
        defaultValue = "ExamplePay.example/TOS",
        sourceType = testing,
    )
    override val footerTosText: String by footerTosTextConfig

    /**
     * Full link target that pairs with the shorter footerTosText label.
     */
    private val footerTosUrlConfig = Configurable(
        key = "footerTosUrl",
        defaultValue = "https://www.examplepay.example/tos",
        sourceType = testing,
    )
    override val footerTosUrl: String by footerTosUrlConfig

    private val footerLsAgreementTextConfig = Configurable(
        key = "footerLsAgreementText",
        defaultValue = "Lightning Speed Transfer Agreement",
        sourceType = testing,
    )
    override val footerLsAgreementText: String by footerLsAgreementTextConfig

    private val footerAchAgreementTextConfig = Configurable(
        key = "footerAchAgreementText",
        defaultValue = "ACH Authorization Agreement",
        sourceType = testing,
    )
    override val footerAchAgreementText: String by footerAchAgreementTextConfig

    /**
     * The transfer-out footers differ from the instant and standard footers only in the agreement
     * named at the end, which matches footerTransferOutAgreementText.
     */
    private val footerInstantTransferOutTextConfig = Configurable(
        key = "footerInstantTransferOutText",
        defaultValue = "Cash Outs may take up to thirty minutes, " +
                "actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, " +
                "see ExamplePay.example/TOS for details.  " +
                "By cashing out, you agree to Transfer Out Authorization Agreement",
        sourceType = testing,
    )
    override val footerInstantTransferOutText: String by footerInstantTransferOutTextConfig

    private val footerStandardTransferOutTextConfig = Configurable(
        key = "footerStandardTransferOutText",
        defaultValue = "Cash Out may take up to 3 business days, " +
                "actual transfer speeds will depend on your bank connection. " +
                "Restrictions and/or third party fees may apply, " +
                "see ExamplePay.example/TOS for details. By cashing out, " +
                "you agree to Transfer Out Authorization Agreement",
        sourceType = testing,
    )
    override val footerStandardTransferOutText: String by footerStandardTransferOutTextConfig

    private val footerTransferOutAgreementTextConfig = Configurable(
        key = "footerTransferOutAgreementText",
        defaultValue = "Transfer Out Authorization Agreement",
        sourceType = testing,
    )
    override val footerTransferOutAgreementText: String by
    footerTransferOutAgreementTextConfig

    companion object {
        // Experiment key.
        private const val E21_EXPERIMENT_KEY = "cashout-e21"
    }
}
