/*
 * Holds three document URLs as plain strings, matching the link types by name.
 */
package com.ralvorio.savingsv2.termsandconditions

data class TermsAndConditionsModel(
    val customerAccountTermsUrl: String,
    val preauthorizedAgreementUrl: String,
    val privacyPolicyUrl: String,
)
