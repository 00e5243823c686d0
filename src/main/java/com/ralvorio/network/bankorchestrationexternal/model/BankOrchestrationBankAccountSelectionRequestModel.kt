/*
 * Carries a bank account selection request: account number, routing number, provider account ID
 * and two selection-type enums, all nullable and null by default.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Null properties are left out of Gson output unless nulls are serialized.
 */
data class BankOrchestrationBankAccountSelectionRequestModel(
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("routingNumber")
    val routingNumber: String? = null,
    @SerializedName("providerBankAccountId")
    val providerBankAccountId: String? = null,
    @SerializedName("accountSelectionType")
    val accountSelectionType: BankOrchestrationBankAccountSelectionType? = null,
    @SerializedName("routingSelectionType")
    val routingSelectionType: BankOrchestrationBankAccountSelectionType? = null
)
