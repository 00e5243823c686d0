/*
 * Holds the create-password screen's legal texts and agreement addresses as read-only properties
 * of one singleton object. Each property is delegated to a Configurable built from a literal text,
 * a key string and the DynamicContent source type. Message properties and placeholder properties
 * are paired by subject.
 */
package com.ralvorio.onboarding.createpassword

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

object CreatePasswordConfigVars {

    val generalTermsUrl by Configurable(
        "https://www.acme.example/privacyandterms/terms-of-service",
        "create_password_terms_of_service_url",
        DynamicContent
    )
    val privacyPolicyUrl by Configurable(
        "https://www.acme.example/privacyandterms/privacy-policy",
        "create_password_privacy_policy_url",
        DynamicContent
    )
    val cashOutAgreementUrl by Configurable(
        "https://www.acme.example/privacyandterms/cash-out/terms-of-service",
        "create_password_cashout_agreement_url",
        DynamicContent
    )
    val eSignConsentUrl by Configurable(
        "https://www.acme.example/privacyandterms/electronic-communications-agreement",
        "create_password_e_sign_url",
        DynamicContent
    )
    /**
     * The default wording names three agreements, and each name matches, word for word, the
     * default of one of the three placeholder properties below.
     */
    val createPasswordDisclaimerMessage by Configurable(
        "By creating an account, I confirm I’m 18+ years old, and have read and agree to Acme's General Terms of Service, Cash Out User Agreement, and Privacy Policy",
        "create_password_terms_of_service_disclaimer",
        DynamicContent
    )
    /**
     * This default text appears verbatim inside the default disclaimer message, so changing one
     * without the other leaves the two defaults out of step.
     */
    val generalTermsOfServicePlaceholder by Configurable(
        "General Terms of Service",
        "create_password_terms_of_service_url_place_holder",
        DynamicContent
    )
    val cashOutAgreementPlaceholder by Configurable(
        "Cash Out User Agreement",
        "create_password_cashout_agreement_url_place_holder",
        DynamicContent
    )
    val privacyPolicyPlaceholder by Configurable(
        "Privacy Policy",
        "create_password_privacy_policy_url_place_holder",
        DynamicContent
    )
    /**
     * The default wording contains the exact default text of the E-sign placeholder that follows.
     */
    val eSignConsentMessage by Configurable(
        "I confirm that I’ve read and agree to Acme's E-sign Consent Agreement",
        "create_password_e_sign_disclaimer",
        DynamicContent
    )
    val eSignConsentPlaceholder by Configurable(
        "E-sign Consent Agreement",
        "create_password_e_sign_url_place_holder",
        DynamicContent
    )
}
