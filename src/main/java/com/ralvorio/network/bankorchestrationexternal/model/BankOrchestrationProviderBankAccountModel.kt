/*
 * Gson model of one bank account linked through a provider: ID, institution, selection flag,
 * completeness and account type are required, while timestamps and account-number details are
 * optional.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class BankOrchestrationProviderBankAccountModel(
    @SerializedName(value = "providerBankAccountId")
    val providerBankAccountId: String,
    @SerializedName(value = "financialInstitutionId")
    val financialInstitutionId: Long,
    @SerializedName(value = "financialInstitutionName")
    val financialInstitutionName: String,
    @SerializedName(value = "selected")
    val selected: Boolean,
    @SerializedName(value = "completeness")
    val completeness: BankOrchestrationBankAccountCompleteness,
    @SerializedName(value = "accountType")
    val accountType: BankOrchestrationBankAccountType,
    @SerializedName(value = "createdOn")
    val createdOn: LocalDateTime? = null,
    @SerializedName(value = "lastUpdatedOn")
    val lastUpdatedOn: LocalDateTime? = null,
    @SerializedName(value = "displayAccountNumberLastFour")
    val displayAccountNumberLastFour: String? = null,
    @SerializedName(value = "routingNumber")
    val routingNumber: String? = null
)
