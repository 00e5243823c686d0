/*
 * Holds dynamic-content settings for referral links: the web account creation flag, the link
 * domain prefixes and the web app referral URL template, each with a built-in default.
 */
package com.ralvorio.referrals.models

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object ReferralWebDeepLinkConfigVars {
    val referralWebAccountCreationEnabled: Boolean by Configurable(
        false,
        "com_referral_web_account_creation_enabled",
        ConfigurationSourceType.DynamicContent
    )

    val defaultDomainPrefix = "https://links.acme.example"

    val firebaseDomainPrefix: String by Configurable(
        defaultDomainPrefix,
        "com_referrals_FDL_domainPrefix",
        ConfigurationSourceType.DynamicContent
    )

    val defaultWebAppFirebaseDomainPrefix = "https://links.acme.example"
    val webAppFirebaseDomainPrefix: String by Configurable(
        defaultWebAppFirebaseDomainPrefix,
        "com_referrals_web_app_domainPrefix",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Contains the {campaign}, {refCode} and {sender} placeholders. A remote override must already
     * have a query string and keep the placeholders callers replace, because webAppReferralUrl
     * appends "&nodeeplink=" directly.
     */
    val defaultWebAppUrl =
        "https://app.acme.example/referral-landing?utm_campaign={campaign}&refCode={refCode}&sender={sender}&utm_source=referrals"
    val remoteWebAppReferralUrl: String by Configurable(
        defaultWebAppUrl,
        "com_referral_web_account_creation_url",
        ConfigurationSourceType.DynamicContent
    )
}
