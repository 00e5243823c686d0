/*
 * Answers the credit monitoring promo carousel check from a dynamic-content configuration value;
 * the Configurable delegate gets false and its key, and its getter runs on every check.
 */
package com.ralvorio.configvars.promotions

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class CreditMonitoringPromoCardConfigVarsImpl : CreditMonitoringPromoCardConfigVars {

    private val creditMonitoringPromoCarouselEnabled by Configurable(
        false,
        "cxp_credit_monitoring_promo_carousel_enabled",
        ConfigurationSourceType.DynamicContent,
    )

    override fun isCreditMonitoringPromoCarouselEnabled(): Boolean = creditMonitoringPromoCarouselEnabled
}
