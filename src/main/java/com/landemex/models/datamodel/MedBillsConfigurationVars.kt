/*
 * Holds the medical-bills feature flags, screen texts and tip wheel limits as read-only
 * properties. Each property is delegated to Configurable with a built-in value, a key and the
 * DynamicContent source.
 */
package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent
import com.ralvorio.platform.services.configuration.Configurable

object MedBillsConfigurationVars {

    val featureEnabled by Configurable<Boolean>(true, "hc_masterSwitch", DynamicContent)

    val featureActionPlanEnabled by Configurable<Boolean>(true, "hc_report_enabled", DynamicContent)

    val featureTipWheelEnabled by Configurable<Boolean>(true, "hc_tipWheel_enabled", DynamicContent)

    val superPowerName by Configurable<String>("Health Aid", "hc_superPower_name", DynamicContent)

    val confirmationScreenDescription by Configurable<String>(
        "After you confirm, your Community Advocate will email you a status update within two business days.",
        "hc_confirmation_description",
        DynamicContent
    )

    val tipWheelTitle by Configurable<String>("Tip what you think is fair", "hc_tipWheel_title", DynamicContent)

    val tipWheelDescription by Configurable<String>("Ralvorio runs on community support", "hc_tipWheel_description", DynamicContent)

    /**
     * The tip wheel bounds and default are in cents, so 0 to 10_000 is $0 to $100 and the default
     * of 300 is $3. Nothing here checks that the default lies between the bounds.
     */
    val tipWheelMinCents by Configurable<Int>(0, "hc_tipWheel_minCents", DynamicContent)

    val tipWheelMaxCents by Configurable<Int>(10_000, "hc_tipWheel_maxCents", DynamicContent)

    val tipWheelDefaultCents by Configurable<Int>(300, "hc_tipWheel_defaultCents", DynamicContent)

    var defaultRealTipEnabled = false
    /**
     * A lambda is passed instead of a value, so the built-in value is read from
     * defaultRealTipEnabled when Configurable evaluates it, not fixed when the object is created.
     */
    val realTipEnabled by Configurable<Boolean>({ defaultRealTipEnabled }, "hc_tipWheel_realTipEnabled", DynamicContent)

    val advocateName by Configurable<String>("Ruby", "hc_reportV3_advocateName", DynamicContent)
}
