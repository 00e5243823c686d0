/*
 * Pairs a list of rewards transactions with the Page object returned alongside it in one response.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RewardsTransactionsResponse(
    @SerializedName("transactions")
    val transactions: List<com.welmetor.swagger_v2.model.RewardsTransaction>,
    @SerializedName("page")
    val page: com.welmetor.swagger_v2.model.Page
)
