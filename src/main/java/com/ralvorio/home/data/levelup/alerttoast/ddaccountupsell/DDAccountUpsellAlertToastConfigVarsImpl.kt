/*
 * Supplies both toast texts as properties delegated to Configurable instances. Each instance holds
 * a built-in default string, a configuration key and the DynamicContent source type.
 */
package com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object DDAccountUpsellAlertToastConfigVarsImpl : DDAccountUpsellAlertToastConfigVars {

    /**
     * Each Configurable is declared above the property that delegates to it, because object
     * properties initialise in declaration order.
     */
    private val fiveDaysBeforePaydayAlertToastTextConfigurable =
        Configurable(
            "Get your entire paycheck up to 2 days early with Early Pay.",
            "alert_banner_ddaccount_upsell_5_days_before_copy",
            ConfigurationSourceType.DynamicContent,
        )

    override val fiveDaysBeforePaydayAlertToastText by fiveDaysBeforePaydayAlertToastTextConfigurable

    private val dayBeforePaydayAlertToastTextConfigurable =
        Configurable(
            "With Early Pay, you could have received your entire paycheck today.",
            "alert_banner_ddaccount_upsell_day_before_copy",
            ConfigurationSourceType.DynamicContent,
        )

    override val dayBeforePaydayAlertToastText by dayBeforePaydayAlertToastTextConfigurable
}
