/*
 * Gson model of the reply to a debit verify call. It has a required message and an optional status
 * whose four constants map from the strings in their annotations.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class DebitVerifyResponse(
    @SerializedName("Message") val message: String,
    @SerializedName("DebitVerificationStatus") val debitVerificationStatus: DebitVerificationStatus? = null
) {
    enum class DebitVerificationStatus(private val value: String) {
        @SerializedName("NotAttempted") NotAttempted("NotAttempted"),
        @SerializedName("Successful") Successful("Successful"),
        @SerializedName("Failed") Failed("Failed"),
        @SerializedName("InProgress") InProgress("InProgress")
    }
}
