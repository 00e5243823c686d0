/*
 * Names the three linked documents, carried by LinkClicked events.
 */
package com.ralvorio.savingsv2.termsandconditions

enum class TermsAndConditionsLinkType {
    CUSTOMER_ACCOUNT_TERMS,
    PREAUTHORIZED_ELECTRONIC_FUNDS_TRANSFER_AGREEMENT,
    PRIVACY_POLICY,
}
