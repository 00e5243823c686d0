/*
 * Holds one bank account as Gson reads or writes it, with each property bound to the JSON key in
 * its @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null. The account type is an enum and the wallet is a nested model.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
data class BankOrchestrationBankAccountModel(
    @SerializedName("bankConnectionId")
    val bankConnectionId: String? = null,
    @SerializedName("bankAccountId")
    val bankAccountId: String? = null,
    @SerializedName("financialInstitutionId")
    val financialInstitutionId: Long? = null,
    @SerializedName("financialInstitutionName")
    val financialInstitutionName: String? = null,
    @SerializedName("fetchStrategy")
    val fetchStrategy: BankOrchestrationFetchStrategy? = null,
    @SerializedName("createdOn")
    val createdOn: LocalDateTime? = null,
    @SerializedName("lastUpdatedOn")
    val lastUpdatedOn: LocalDateTime? = null,
    @SerializedName("providerBankAccountId")
    val providerBankAccountId: String? = null,
    @SerializedName("displayAccountNumberLastFour")
    val displayAccountNumberLastFour: String? = null,
    @SerializedName("accountNumberH")
    val accountNumberH: String? = null,
    @SerializedName("routingNumber")
    val routingNumber: String? = null,
    @SerializedName("accountType")
    val accountType: BankOrchestrationBankAccountType? = null,
    @SerializedName("wallet")
    val wallet: BankOrchestrationWalletModel? = null
)
