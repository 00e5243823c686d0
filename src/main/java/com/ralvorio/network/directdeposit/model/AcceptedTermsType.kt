/*
 * Lists the kinds of terms a member can accept, as sent in acceptedTerms by both create-account
 * requests. Each constant's @SerializedName equals its own name, so the JSON string and the
 * constant name are identical.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * terms accepted
 *
 */
enum class AcceptedTermsType(private val value: String) {
    @SerializedName("UndefinedAcceptedTermsType") UndefinedAcceptedTermsType("UndefinedAcceptedTermsType"),
    @SerializedName("ECommunicationConsent") ECommunicationConsent("ECommunicationConsent"),
    @SerializedName("DepositAccountAndDebitAuthorization") DepositAccountAndDebitAuthorization("DepositAccountAndDebitAuthorization"),
    @SerializedName("EftAuthorization") EftAuthorization("EftAuthorization"),
    @SerializedName("DepositAgreement") DepositAgreement("DepositAgreement");
}
