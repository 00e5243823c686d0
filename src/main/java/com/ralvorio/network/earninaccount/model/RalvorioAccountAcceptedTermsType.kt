package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * The `RalvorioAccountAcceptedTermsType` class represents the kinds of terms that are presented to the
 * user for acceptance in the flow of the RalvorioAccount.
 */
enum class RalvorioAccountAcceptedTermsType(private val value: String) {
    /**
     * Gson matches these annotation strings exactly. Renaming a constant keeps the wire format,
     * but editing a string breaks existing payloads.
     */
    @SerializedName("ECommunicationConsent")
    ECommunicationConsent("ECommunicationConsent"),
    @SerializedName("DepositAccountAndDebitAuthorization")
    DepositAccountAndDebitAuthorization("DepositAccountAndDebitAuthorization"),
    @SerializedName("CardHolderAgreement")
    CardHolderAgreement("CardHolderAgreement")
}
