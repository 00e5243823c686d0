/*
 * Response that holds the authorization agreement as a Base64 string under the
 * authorizationAgreementBase64File key.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class GenerateCashoutAuthorizationAgreementResponse(
        @SerializedName("authorizationAgreementBase64File")
        val authorizationAgreementBase64File: String
)
