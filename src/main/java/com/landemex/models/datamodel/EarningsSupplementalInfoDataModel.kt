/*
 * Gates an earnings supplemental-info feature and its health indicator on two DynamicContent flags
 * and the user's pay type, and exposes two A/B test buckets that default to "control". The health
 * indicator is on only when the feature check passes and its own flag is set, so turning off the
 * feature flag hides both.
 */
package com.landemex.models.datamodel

import com.welmetor.swagger.model.UserStatusResponseMessage
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class EarningsSupplementalInfoDataModel : BaseDataModel() {

    /**
     * Bucket values the E21 and E23 properties can hold; only CONTROL matches their default.
     */
    companion object {
        const val CONTROL = "control"
        const val VARIANT1 = "variantA"
        const val VARIANT2 = "variantB"
    }

    private val featureEnabled: Boolean by Configurable(
        true,
        "ern_supplementalInfo_enabled",
        ConfigurationSourceType.DynamicContent
    )

    private val earningsHealthIndicatorEnabled: Boolean by Configurable(
        false,
        "ern_home_healthIndicator",
        ConfigurationSourceType.DynamicContent
    )

    val earningsCardAffordanceE21: String
        by Configurable("control", "bucket", ConfigurationSourceType.ABTesting("wev-e21", true))

    val earningsCopyChangeE23: String
        by Configurable("control", "bucket", ConfigurationSourceType.ABTesting("wev-e23", true))

    fun isEarningsHealthIndicatorEnabled(payType: UserStatusResponseMessage.PayTypeEnum): Boolean {
        return isFeatureEnabled(payType) && earningsHealthIndicatorEnabled
    }

    /**
     * Example: with the flag on, Marketplace or GovtBenefits gives false and any other pay type
     * gives true; with the flag off every pay type gives false.
     */
    fun isFeatureEnabled(payType: UserStatusResponseMessage.PayTypeEnum): Boolean {
        return featureEnabled &&
                payType != UserStatusResponseMessage.PayTypeEnum.Marketplace &&
                payType != UserStatusResponseMessage.PayTypeEnum.GovtBenefits
    }
}
