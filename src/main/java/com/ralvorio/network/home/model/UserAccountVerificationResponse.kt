/*
 * Carries the test transaction type from an account verification response, which is null when the
 * JSON omits it.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class UserAccountVerificationResponse(
    @SerializedName("testTransactionType")
    val testTransactionType: TestTransactionType? = null
) {
    /**
     * Under Gson's default enum handling an unrecognised string also becomes null, which is
     * distinct from the Unknown constant.
     */
    enum class TestTransactionType(val value: String) {
        @SerializedName("None") None("None"),
        @SerializedName("Credit") Credit("Credit"),
        @SerializedName("CreditAndDebit") CreditAndDebit("CreditAndDebit"),
        @SerializedName("Unknown") Unknown("Unknown")
    }
}
