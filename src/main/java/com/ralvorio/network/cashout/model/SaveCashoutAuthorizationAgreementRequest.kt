/*
 * Request body that nests one required CashoutAuthorizationAgreement under the JSON key
 * cashoutAuthorizationAgreement.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class SaveCashoutAuthorizationAgreementRequest(
        @SerializedName("cashoutAuthorizationAgreement")
        val cashoutAuthorizationAgreement: CashoutAuthorizationAgreement
)
