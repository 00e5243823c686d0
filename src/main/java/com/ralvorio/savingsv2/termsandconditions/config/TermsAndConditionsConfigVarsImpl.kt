/*
 * Supplies the three terms URLs by delegating each property to the platform's Configurable, which
 * is handed the same literal URL, a key specific to that property and the DynamicContent source
 * type.
 */
package com.ralvorio.savingsv2.termsandconditions.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class TermsAndConditionsConfigVarsImpl : TermsAndConditionsConfigVars {
    override val customerAccountTermsUrl: String by Configurable(
        "https://app.example",
        "terms_and_conditions_customer_account_terms_url",
        ConfigurationSourceType.DynamicContent
    )

    override val preauthorizedAgreementUrl: String by Configurable(
        "https://app.example",
        "terms_and_conditions_preauthorized_agreement_url",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * All three keys share the terms_and_conditions_ prefix, and each is unique, so each property
     * is configured on its own.
     */
    override val privacyPolicyUrl: String by Configurable(
        "https://app.example",
        "terms_and_conditions_privacy_policy_url",
        ConfigurationSourceType.DynamicContent
    )
}
