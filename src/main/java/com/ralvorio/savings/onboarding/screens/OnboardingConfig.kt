/*
 * Holds the onboarding link addresses for account terms, privacy policy, communications consent,
 * transfer authorization and deposit insurance, each a String property delegated to Configurable
 * with DynamicContent as its source type.
 */
package com.ralvorio.savings.onboarding.screens

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object OnboardingConfig {
    /**
     * Arguments run default URL, then configuration key, then source type; the key strings are
     * written out separately, so renaming a property leaves the key it is bound to unchanged.
     */
    val evolveAccountPrivacyPolicy by Configurable<String>(
        "https://docs.google.com/gview?embedded=true&url=https://assets.savings-app.example/privacy-policy.pdf",
        "tipYourselfEvolveAccountPrivacyPolicy",
        ConfigurationSourceType.DynamicContent
    )

    val evolveAccountTerms by Configurable<String>(
        "https://www.savings-app.example/bank-partner/account-terms",
        "tipYourselfEvolveAccountTerms",
        ConfigurationSourceType.DynamicContent
    )

    val commsConsentUrl by Configurable<String>(
        "https://www.savings-app.example/bank-partner/electronic-communications-consent",
        "tipYourselfCommsConsentURL",
        ConfigurationSourceType.DynamicContent
    )

    val transferAuthorizationUrl by Configurable<String>(
        "https://www.savings-app.example/bank-partner/funds-transfer-authorization",
        "tipYourselfTransferAuthorizationURL",
        ConfigurationSourceType.DynamicContent
    )

    val fdicUrl by Configurable<String>(
        "https://www.fdic.gov/resources/deposit-insurance",
        "tipYourselfFdicURL",
        ConfigurationSourceType.DynamicContent
    )
}
