/*
 * Declares the three read-only URLs for customer account terms, the preauthorized agreement and
 * the privacy policy.
 */
package com.ralvorio.savingsv2.termsandconditions.config

interface TermsAndConditionsConfigVars {
    val customerAccountTermsUrl: String

    val preauthorizedAgreementUrl: String

    val privacyPolicyUrl: String
}
