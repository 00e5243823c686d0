/*
 * Produces the web referral URL template from a DynamicContent value and appends a fixed query
 * flag. ReferralLinkConfigVarsImpl later replaces its tokens.
 */
package com.ralvorio.configvars.referral

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class ReferralWebDeepLinkConfigVarsImpl : ReferralWebDeepLinkConfigVars {
    private val dynamicContentSource = ConfigurationSourceType.DynamicContent

    private val webAppFirebaseDomainPrefix by Configurable(
        "https://links.wagely.example",
        "com_referrals_web_app_domainPrefix",
        dynamicContentSource
    )

    private val remoteWebAppReferralUrl by Configurable(
        "https://app.wagely.example/referral-landing?utm_campaign={campaign}&refCode={refCode}&sender={sender}&utm_source={utm_source}",
        "referral_web_account_creation_url",
        dynamicContentSource
    )

    /**
     * Computed once at construction, so a later change to the remote template is not reflected
     * here. It depends on remoteWebAppReferralUrl being declared above it. With the built-in
     * template it ends "utm_source={utm_source}&nodeeplink=true".
     */
    override val referralUrl = "$remoteWebAppReferralUrl&nodeeplink=true"
}
