/*
 * Serves the paycheck router settings from dynamic content, each through its own Configurable with
 * a fixed key. The version, link and support switch are exposed by delegation. The three support
 * screen texts stay private and are only reachable together through supportScreenData. No A/B test
 * source is used here.
 */
package com.ralvorio.configvars.paycheckrouter

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class PaycheckRouterConfigVarsImpl : PaycheckRouterConfigVars {

    /**
     * The literal 1 infers Configurable<Int>, matching the Int agreementVersion it backs.
     */
    private val agreementVersionConfig = Configurable(
            1,
            "paycheck_router_agreement_version",
            ConfigurationSourceType.DynamicContent
    )

    private val settingsBottomSheetBodyLinkConfig = Configurable(
        "https://www.payday-app.example",
        "paycheck_router_settings_bottom_sheet_body_link",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The literal false infers Configurable<Boolean>, so the support screen flag is typed Boolean.
     */
    private val payrollSupportScreenEnabledConfig = Configurable(
        false,
        "paycheck_router_support_screen_enabled",
        ConfigurationSourceType.DynamicContent
    )
    private val supportScreenTitleConfig = Configurable(
        "Deposit details not available at the moment",
        "paycheck_router_support_screen_title",
        ConfigurationSourceType.DynamicContent
    )
    private val supportScreenDescriptionConfig = Configurable(
        "Your direct deposit is set up and working. If you have any questions, or would like to update your setup, our support team is here to help.",
        "paycheck_router_support_screen_description",
        ConfigurationSourceType.DynamicContent
    )
    private val supportScreenButtonTextConfig = Configurable(
        "Contact support",
        "paycheck_router_support_screen_button_text",
        ConfigurationSourceType.DynamicContent
    )

    override val agreementVersion: Int by agreementVersionConfig
    override val paycheckRouterSettingsBottomSheetBodyLink: String by settingsBottomSheetBodyLinkConfig
    override val isPayrollSupportScreenEnabled: Boolean by payrollSupportScreenEnabledConfig

    /**
     * These delegates are private, so the texts are only read through supportScreenData.
     */
    private val supportScreenTitle: String by supportScreenTitleConfig
    private val supportScreenDescription: String by supportScreenDescriptionConfig
    private val supportScreenButtonText: String by supportScreenButtonTextConfig

    /**
     * Builds a new data object on every access, reading all three texts at that moment. Keep the
     * returned object to reuse one set of values.
     */
    override val supportScreenData: PaycheckRouterSupportScreenData
        get() = PaycheckRouterSupportScreenData(
            title = supportScreenTitle,
            description = supportScreenDescription,
            buttonText = supportScreenButtonText
        )
}
