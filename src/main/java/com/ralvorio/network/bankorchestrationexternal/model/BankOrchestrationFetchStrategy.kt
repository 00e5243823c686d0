/*
 * Chooses between fetching accounts together with their data or fetching the accounts alone, sent
 * as the annotated string.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

enum class BankOrchestrationFetchStrategy(private val value: String) {
    @SerializedName("AccountWithData")
    AccountWithData("AccountWithData"),
    @SerializedName("AccountOnly")
    AccountOnly("AccountOnly")
}
