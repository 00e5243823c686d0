/*
 * Exposes local and travel plan benefit configs, each backed by a Configurable that pairs a
 * built-in default with a dynamic-content key. The Gson TypeToken lets that content be read as
 * RoadsideAssistanceBenefitsConfig. Callers read only the two delegated properties.
 */
package com.ralvorio.lib.roadsideassistance.model

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

internal object RoadsideAssistanceBenefitsConfigVars {

    /**
     * Default local plan: 10 miles towing, no glass coverage, 2500 cents ($25.00) ride share, 499
     * cents ($4.99) a month.
     */
    private val localPlanBenefitsDelegate = Configurable(
        RoadsideAssistanceBenefitsConfig(
            towingDistanceMiles = 10,
            glassCoverageCents = null,
            rideShareCoverageCents = 2500,
            monthlyPriceCents = 499,
        ),
        "marketplace_roadside_assistance_local_plan_benefits",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<RoadsideAssistanceBenefitsConfig>() {}.type,
    )

    /**
     * Default travel plan: 50 miles towing, 25000 cents ($250.00) glass, 4000 cents ($40.00) ride
     * share, 999 cents ($9.99) a month.
     */
    private val travelPlanBenefitsDelegate = Configurable(
        RoadsideAssistanceBenefitsConfig(
            towingDistanceMiles = 50,
            glassCoverageCents = 25000,
            rideShareCoverageCents = 4000,
            monthlyPriceCents = 999,
        ),
        "marketplace_roadside_assistance_travel_plan_benefits",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<RoadsideAssistanceBenefitsConfig>() {}.type,
    )

    val localPlanBenefits: RoadsideAssistanceBenefitsConfig by localPlanBenefitsDelegate

    val travelPlanBenefits: RoadsideAssistanceBenefitsConfig by travelPlanBenefitsDelegate
}
