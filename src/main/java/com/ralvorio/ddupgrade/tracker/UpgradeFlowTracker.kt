/*
 * Builds string-valued property maps for upgrade flow analytics and sends them through one
 * TrackingManager, as element interactions or as screen views. Each method adds an optional
 * property only when its argument is non-null. It then always adds the experiment and cohort
 * flags, so every event carries hasCheckBox, dd-hdm-cohort and
 * isLSSpeedSelectionExperimentEnabled. No state is kept between calls.
 */
package com.ralvorio.ddupgrade.tracker

import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class UpgradeFlowTracker(private val trackingManager: TrackingManager) {

    /**
     * Only screenContext is required, and it becomes the element name. Every other parameter has a
     * default, so callers pass just the fields their screen knows.
     */
    fun trackUpgradeEvent(
        screenContext: String,
        buttonContext: String? = null,
        funnelType: String? = null,
        agreementLinkHyperText: String? = null,
        agreementsAccepted: Boolean? = null,
        agreeAllChecked: Boolean? = null,
        speedSelection: String? = null,
        selectedSpeed: String? = null,
        hdmCohort: Boolean = false,
        isLSSpeedSelectionExperimentEnabled: Boolean = false,
        valuePropV2Variation: String? = null
    ) {
        // Null optionals are left out of the map rather than sent as null. For example,
        // agreementsAccepted = true with all else defaulted gives agreementsAccepted "true",
        // isLSSpeedSelectionExperimentEnabled "control", hasCheckBox "true" and dd-hdm-cohort
        // "control".
        val properties = mutableMapOf<String, String>().apply {
            buttonContext?.let { put("buttonContext", it) }
            funnelType?.let { put("funnelType", it) }
            agreementLinkHyperText?.let { put("agreementLinkHyperText", it) }
            agreementsAccepted?.let { put("agreementsAccepted", it.toString()) }
            agreeAllChecked?.let { put("agreeAllChecked", it.toString()) }
            speedSelection?.let { put("speedSelection", it.toString()) }
            selectedSpeed?.let { put("selectedSpeed", it.toString()) }
            valuePropV2Variation?.let { put("valuePropV2Variation", it) }
            // Each Boolean flag maps to "variant" or "control", so the experiment arm is recorded
            // on every event, including when it is false.
            put("isLSSpeedSelectionExperimentEnabled", if (isLSSpeedSelectionExperimentEnabled) "variant" else "control")
            put("hasCheckBox", "true")
            put("dd-hdm-cohort", if (hdmCohort) "variant" else "control")
        }

        trackElementInteractionWithDefaults(
            trackingManager = trackingManager,
            elementName = screenContext,
            properties = properties
        )
    }

    /**
     * Screen views carry more context than interactions: entry point, flow version, partner bank
     * and enrollment product. Only screenName is required.
     */
    fun trackScreenView(
        screenName: String,
        funnelType: String? = null,
        screenContext: String? = null,
        entryPoint: String? = null,
        flowVersion: String? = null,
        hdmCohort: Boolean = false,
        isCashoutEnrolled: Boolean = false,
        isIncentiveBannerShown: Boolean = false,
        bank: IssuingBank? = null,
        enrollmentProduct : String? = null,
        isLSSpeedSelectionExperimentEnabled: Boolean = false,
        valuePropV2Variation: String? = null,
        isNeoBankCashout: Boolean = false
    ) {
        val properties = mutableMapOf<String, String>().apply {
            entryPoint?.let { put("entryPoint", it) }
            funnelType?.let { put("funnelType", it) }
            screenContext?.let { put("screenContext", it) }
            flowVersion?.let { put("flowVersion", it) }
            put("isCashoutEnrolled", isCashoutEnrolled.toString())
            put("isIncentiveBannerShown", isIncentiveBannerShown.toString())
            // The when lists both IssuingBank cases with no else branch. A further bank value
            // would stop this from compiling until it is mapped to a partnerBank string.
            bank?.let {
                val bankValue = when (it) {
                    IssuingBank.Lead -> "Lead"
                    IssuingBank.Evolve -> "Evolve"
                }
                put("partnerBank", bankValue)
            }
            enrollmentProduct?.let { put("enrollment_product", it) }
            valuePropV2Variation?.let { put("valuePropV2Variation", it) }
            // This key is written only when the flag is true. A false value leaves the key absent
            // rather than sending "false".
            if (isNeoBankCashout) {
                put("isNeoBankCashout", "true")
            }
            put("isLSSpeedSelectionExperimentEnabled", if (isLSSpeedSelectionExperimentEnabled) "variant" else "control")
            put("hasCheckBox", "true")
            put("dd-hdm-cohort", if (hdmCohort) "variant" else "control")
        }

        trackScreenViewWithDefaults(
            trackingManager = trackingManager,
            screenName = screenName,
            properties = properties
        )
    }

    companion object
}
