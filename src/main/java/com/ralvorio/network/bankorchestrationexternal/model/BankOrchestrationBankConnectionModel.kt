/*
 * Describes one bank connection to a financial institution as Gson-mapped JSON, with its provider,
 * status, logos, linked bank account and a list of provider bank accounts. The first five
 * properties are non-null and have no defaults, so Kotlin callers must supply them; the other six
 * are nullable and default to null.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

/**
 * No no-argument constructor is generated, since five parameters lack defaults.
 */
data class BankOrchestrationBankConnectionModel(
    @SerializedName("bankConnectionId")
    val bankConnectionId: String,
    @SerializedName("financialInstitutionId")
    val financialInstitutionId: Long,
    @SerializedName("financialInstitutionName")
    val financialInstitutionName: String,
    @SerializedName("provider")
    val provider: BankOrchestrationBankFeedProviderEnum,
    @SerializedName("status")
    val status: BankOrchestrationBankConnectionStatus,
    @SerializedName("financialInstitutionUrl")
    val financialInstitutionUrl: String? = null,
    @SerializedName("financialInstitutionLogos")
    val financialInstitutionLogos: List<BankOrchestrationImageModel>? = null,
    @SerializedName("createdOn")
    val createdOn: LocalDateTime? = null,
    @SerializedName("lastUpdatedOn")
    val lastUpdatedOn: LocalDateTime? = null,
    @SerializedName("linkedBankAccount")
    val linkedBankAccount: BankOrchestrationBankAccountModel? = null,
    @SerializedName("bankAccounts")
    val bankAccounts: List<BankOrchestrationProviderBankAccountModel>? = null
)
