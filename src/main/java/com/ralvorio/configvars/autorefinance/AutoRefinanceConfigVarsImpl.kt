package com.ralvorio.configvars.autorefinance

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class AutoRefinanceConfigVarsImpl : AutoRefinanceConfigVars {
    /**
     * Stays false unless dynamic content enables it.
     */
    val enabledConfig = Configurable(defaultValue = false, keyOrSourceParameterName = "marketplace_auto_refinance_enabled", source = ConfigurationSourceType.DynamicContent)
    /**
     * {funnelType} and {publicUserGuid} are returned unfilled, so callers must substitute them
     * before opening the URL.
     */
    val autoRefinanceUrlConfig = Configurable(defaultValue = "https://www.way.com/auto-refinance/prequalify?utm_source=examplepay&utm_medium=Web&utm_campaign={funnelType}&click_id={publicUserGuid}", keyOrSourceParameterName = "marketplace_auto_refinance_url", source = ConfigurationSourceType.DynamicContent)
    val privacyLinkConfig = Configurable(defaultValue = "https://www.way.com/aboutUs/privacyPolicy", keyOrSourceParameterName = "marketplace_auto_refinance_privacy_link", source = ConfigurationSourceType.DynamicContent)
    val termsLinkConfig = Configurable(defaultValue = "https://www.way.com/aboutUs/userAgreement", keyOrSourceParameterName = "marketplace_auto_refinance_terms_link", source = ConfigurationSourceType.DynamicContent)

    override val enabled: Boolean by enabledConfig
    override val autoRefinanceUrl by autoRefinanceUrlConfig
    override val privacyLink by privacyLinkConfig
    override val termsLink by termsLinkConfig
}
