/*
 * Gson data model for account and routing numbers, plus a selection type for each. Every field is
 * nullable and defaults to null, so callers set only the values they have.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

data class BankOrchestrationBankAccountInputModel (
    @SerializedName("accountNumber")
    val accountNumber: kotlin.String? = null,
    @SerializedName("routingNumber")
    val routingNumber: kotlin.String? = null,
    @SerializedName("accountSelectionType")
    val accountSelectionType: BankOrchestrationBankAccountSelectionType? = null,
    @SerializedName("routingSelectionType")
    val routingSelectionType: BankOrchestrationBankAccountSelectionType? = null
)
