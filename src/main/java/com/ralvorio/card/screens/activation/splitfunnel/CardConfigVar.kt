package com.ralvorio.card.screens.activation.splitfunnel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Every value in CardConfigVar is read from the dynamic content source.
 */
private val content = ConfigurationSourceType.DynamicContent

object CardConfigVar {

    /**
     * Agreement version for the paycheck router
     */
    val agreementVersion by Configurable(
        1,
        "paycheck_router_agreement_version",
        content
    )

    /**
     * Link for the disclosure text in the paycheck router settings bottom sheet
     */
    val paycheckRouterSettingsBottomSheetBodyLink by Configurable(
        "https://www.acme.example/asac_721/card-agreements/paycheck-router-preauthorization",
        "paycheck_router_settings_bottom_sheet_disclosure_link",
        content
    )

    /**
     * Based on the server flag for the feature, with a hardcoded variable as the default
     */

    var isCardUpgradeCreditMonitoringForcedOn = false

    /**
     * The default is read from isCardUpgradeCreditMonitoringForcedOn once, when this object
     * initializes, so changing that var afterwards does not change the default.
     */
    val cardUpgradeCreditMonitoringEnabled by Configurable(
        isCardUpgradeCreditMonitoringForcedOn,
        "cardUpgradeCreditMonitoring",
        content
    )

}
