/*
 * Holds the remotely configured switches and screen texts for an identity-check experiment on a
 * second transfer out, each bound to a Configurable delegate under one A/B testing source.
 * isEligibleForExperiment combines account state with the remote enabled switch, and
 * isPrefillEnabled returns either the remote prefill switch or a debug value. Callers read the
 * public and internal properties for explainer, summary and privacy-link copy, and each read of a
 * delegated property goes through its delegate's getValue.
 */
package com.ralvorio.cashout.experiment17.repository

import com.ralvorio.data.creditmonitoring.mappers.KycStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.isNeverEnrolledNonExpress
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class PlaidKycConfigVars {

    /**
     * Every delegate below shares this one source, so all keys are looked up within the same
     * experiment, and changing it moves every field at once.
     */
    private val sourceType = ConfigurationSourceType.ABTesting("snwb_e17_second_transfer_out_kyc", true)

    /**
     * Each Configurable takes a value of its field's type, a key string and the shared source; a
     * property declared with by reads through it.
     */
    private val kycExperimentEnabledDelegate = Configurable(
        false,
        "enabled",
        sourceType,
    )
    private val kycPrefillEnabledDelegate = Configurable(
        false,
        "prefillEnabled",
        sourceType,
    )
    private val plaidPrivacyUrlDelegate = Configurable(
        "https://plaid.com/legal/",
        "privacyUrl",
        sourceType,
    )

    private val explainerDetailDescription1Delegate = Configurable(
        "We use Plaid to verify it's you, the same service you " +
            "used to connect your bank to Paylark",
        "explainerDetailDescription1",
        sourceType,
    )

    private val remoteExplainerDetailDescription2Delegate = Configurable(
        "Like us, Plaid doesn't sell personal info, and will only use it " +
            "with your permission. See their {privacy_url}.",
        "explainerDetailDescription2",
        sourceType,
    )

    private val explainerCtaTitleDelegate = Configurable(
        "Continue",
        "explainerCtaTitle",
        sourceType,
    )

    private val confirmationSubtitleDelegate = Configurable(
        "Thank you for verifying your information.",
        "confirmationSubtitle",
        sourceType,
    )

    private val explainerDetailTitle1Delegate = Configurable(
        "Fast and secure",
        "explainerDetailTitle1",
        sourceType,
    )

    private val summaryCtaTitleDelegate = Configurable(
        "Continue",
        "summaryCtaTitle",
        sourceType,
    )

    private val explainerDetailTitle2Delegate = Configurable(
        "Your data belongs to you",
        "explainerDetailTitle2",
        sourceType,
    )

    private val explainerTitleDelegate = Configurable(
        "To complete your transfer, we need to verify it's you",
        "explainerTitle",
        sourceType,
    )

    private val privacyUrlTextDelegate = Configurable(
        "Privacy statement",
        "privacyUrlText",
        sourceType,
    )


    // The debug override takes precedence over the remote configuration.
    fun isEligibleForExperiment(
        productStatusModelV2: ProductStatusModelV2,
        committedActivationCount: Int,
        creditMonitoringKycStatus: KycStatus,
    ): Boolean = if (DebugPlaidKyc.debugOverride) {
        DebugPlaidKyc.isEligibleForExperiment
    } else {
        // The && chain stops at the first false, so the remote switch is read only after the local
        // checks pass. For example, a committedActivationCount of 2 returns false without reading
        // kycExperimentEnabled, and a count of 0 fails the same way, since exactly one is
        // required.
        committedActivationCount == 1 &&
            productStatusModelV2.isNeverEnrolledNonExpress() &&
            creditMonitoringKycStatus == KycStatus.NotVerified &&
            kycExperimentEnabled
    }


    /**
     * This is private, so callers go through isEligibleForExperiment, which also applies the debug
     * override.
     */
    private val kycExperimentEnabled: Boolean by kycExperimentEnabledDelegate

    private val kycPrefillEnabled: Boolean by kycPrefillEnabledDelegate

    /**
     * This uses the same precedence as eligibility: when debugOverride is set, the remote prefill
     * switch is never read.
     */
    val isPrefillEnabled: Boolean
        get() = if (DebugPlaidKyc.debugOverride) DebugPlaidKyc.isPrefillEnabled else kycPrefillEnabled

    val plaidPrivacyUrl: String by plaidPrivacyUrlDelegate

    private val explainerDetailDescription1: String by explainerDetailDescription1Delegate

    private val remoteExplainerDetailDescription2: String by remoteExplainerDetailDescription2Delegate

    internal val explainerCtaTitle: String by explainerCtaTitleDelegate

    private val confirmationSubtitle: String by confirmationSubtitleDelegate

    internal val summaryCtaTitle: String by summaryCtaTitleDelegate

    val explainerTitle: String by explainerTitleDelegate

    val explainerDetailTitle1: String by explainerDetailTitle1Delegate

    val explainerDetailTitle2: String by explainerDetailTitle2Delegate

    val privacyUrlText: String by privacyUrlTextDelegate
}
