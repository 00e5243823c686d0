/*
 * Backs the banner interface with three Configurables that read from dynamic content through one
 * shared source value. Each overridden property delegates to its Configurable, whose first
 * argument, a lambda here, supplies the default: a disabled banner and two fixed texts.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashoutHomeDepotBannerConfigVarsImpl : CashoutHomeDepotBannerConfigVars {

    private val dynamicContentSource = ConfigurationSourceType.DynamicContent

    private val enabledConfig = Configurable(
        { false },
        "cashout_home_depot_banner_enabled",
        dynamicContentSource
    )

    /**
     * The backslash before the dollar sign stops Kotlin from reading $100 as a string template.
     */
    private val bannerTextConfig = Configurable(
        { "Enjoy 3 free Lightning Speed transfers up to \$100 per month." },
        "cashout_home_depot_banner_text",
        dynamicContentSource
    )

    /**
     * This default differs from the general banner text only by the words "on earnings".
     */
    private val bannerTextForCardUsersConfig = Configurable(
        { "Enjoy 3 free Lightning Speed transfers on earnings up to \$100 per month." },
        "cashout_home_depot_banner_text_for_card_users",
        dynamicContentSource
    )

    override val enabled: Boolean by enabledConfig
    override val bannerTextForCardUsers: String by bannerTextForCardUsersConfig
    override val bannerText: String by bannerTextConfig
}
