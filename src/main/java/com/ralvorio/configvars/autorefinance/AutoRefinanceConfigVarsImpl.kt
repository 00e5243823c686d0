/*
 * Supplies auto refinance settings from four dynamic-content Configurable objects, each delegated
 * to one interface property, so each read of a property goes through its Configurable.
 */
package com.ralvorio.configvars.autorefinance

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class AutoRefinanceConfigVarsImpl : AutoRefinanceConfigVars {
    val enabledConfig = Configurable(false, "marketplace_auto_refinance_enabled", ConfigurationSourceType.DynamicContent)
    /**
     * The URL carries the literal tokens {funnelType} and {publicUserGuid}. Nothing here replaces
     * them, so callers get them as written.
     */
    val autoRefinanceUrlConfig = Configurable("https://www.way.com/auto-refinance/prequalify?utm_source=examplepay&utm_medium=Web&utm_campaign={funnelType}&click_id={publicUserGuid}", "marketplace_auto_refinance_url", ConfigurationSourceType.DynamicContent)
    val privacyLinkConfig = Configurable("https://www.way.com/aboutUs/privacyPolicy", "marketplace_auto_refinance_privacy_link", ConfigurationSourceType.DynamicContent)
    val termsLinkConfig = Configurable("https://www.way.com/aboutUs/userAgreement", "marketplace_auto_refinance_terms_link", ConfigurationSourceType.DynamicContent)

    override val enabled: Boolean by enabledConfig
    override val autoRefinanceUrl by autoRefinanceUrlConfig
    override val privacyLink by privacyLinkConfig
    override val termsLink by termsLinkConfig
}
