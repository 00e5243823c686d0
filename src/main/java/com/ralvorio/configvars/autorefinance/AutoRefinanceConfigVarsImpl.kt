package com.ralvorio.configvars.autorefinance

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class AutoRefinanceConfigVarsImpl : AutoRefinanceConfigVars {
    /**
     * Stays false unless dynamic content enables it.
     */
    val enabledConfig = Configurable(defaultValue = false, key = "marketplace_auto_refinance_enabled", sourceType = ConfigurationSourceType.DynamicContent)
    /**
     * {funnelType} and {publicUserGuid} are returned unfilled, so callers must substitute them
     * before opening the URL.
     */
    val autoRefinanceUrlConfig = Configurable(defaultValue = "https://www.way.com/auto-refinance/prequalify?utm_source=examplepay&utm_medium=Web&utm_campaign={funnelType}&click_id={publicUserGuid}", key = "marketplace_auto_refinance_url", sourceType = ConfigurationSourceType.DynamicContent)
    val privacyLinkConfig = Configurable(defaultValue = "https://www.way.com/aboutUs/privacyPolicy", key = "marketplace_auto_refinance_privacy_link", sourceType = ConfigurationSourceType.DynamicContent)
    val termsLinkConfig = Configurable(defaultValue = "https://www.way.com/aboutUs/userAgreement", key = "marketplace_auto_refinance_terms_link", sourceType = ConfigurationSourceType.DynamicContent)

    override val enabled: Boolean by enabledConfig
    override val autoRefinanceUrl by autoRefinanceUrlConfig
    override val privacyLink by privacyLinkConfig
    override val termsLink by termsLinkConfig
}
