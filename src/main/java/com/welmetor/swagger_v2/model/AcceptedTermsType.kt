/*
 * Lists the kinds of terms a user can accept. For each constant, the Gson name and the value
 * string match the constant's own name, so JSON and value carry the same text.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

enum class AcceptedTermsType(val value: String) {
    @SerializedName("DepositAgreement")
    DepositAgreement("DepositAgreement"),

    @SerializedName("ECommunicationConsent")
    ECommunicationConsent("ECommunicationConsent"),

    @SerializedName("DebitAuthorization")
    DebitAuthorization("DebitAuthorization"),

    @SerializedName("EftAuthorization")
    EftAuthorization("EftAuthorization")
}
