/*
 * Converts connection types from the network, data and orchestration layers into
 * `NativeBankDataModel`, and one network type into `BankAccountModel`. Each status conversion
 * matches a `ConnectionStatusModel` constant by enum name and falls back to `BankUnsupported` when
 * no constant has that name. None of these converters fills in challenges; each leaves that list
 * empty.
 */
package com.ralvorio.bankconnection.legacy

import com.ralvorio.bankconnection.account.BankAccountModel
import com.ralvorio.bankconnection.account.toBankConnectionAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.network.nativeapi.model.BankConnectionV3
import com.ralvorio.data.bankconnection.models.BankConnection as BankConnectionModel

/**
 * A null accounts list becomes an empty list, so `bankAccountList` is never null in the result.
 */
internal fun BankConnection.toBankAccountModel(): BankAccountModel {
    return BankAccountModel(
        bankAccountList = accounts?.map { it.toBankConnectionAccount() }?.toList() ?: listOf(),
        bankName = bankName,
        bankConnectionId = id,
        bankId = bankId
    )
}

/**
 * Converts a BankConnection model to NativeBankDataModel.
 */
internal fun BankConnectionModel.toNativeBankDataModel(): NativeBankDataModel = NativeBankDataModel(
        bankName = bankName,
        bankId = bankId,
        connectionStatusModel = runCatching { ConnectionStatusModel.valueOf(status.name) }.getOrDefault(ConnectionStatusModel.BankUnsupported),
        bankConnectionId = id,
        challenges = listOf(),
        providerId = providerId,
    )

/**
 * `bankId` is the string form of `financialInstitutionId` via a template, and `url` is copied only
 * by this converter.
 */
fun BankOrchestrationBankConnectionModel.toNativeBankDataModelFromOrchestration(): NativeBankDataModel {
    // `providerId` is chosen by the provider's enum name: only "PlaidLink" and "Akoya" map to
    // fixed identifiers, and any other provider gives null.
    return NativeBankDataModel(
        bankName = this.financialInstitutionName,
        bankId = "$financialInstitutionId",
        connectionStatusModel = runCatching { ConnectionStatusModel.valueOf(this.status.name) }
            .getOrDefault(ConnectionStatusModel.BankUnsupported),
        bankConnectionId = bankConnectionId,
        challenges = emptyList(),
        providerId = when (provider.name) {
            "PlaidLink" -> "p_9"
            "Akoya" -> "p_11"
            else -> null
        },
        url = this.financialInstitutionUrl
    )
}

/**
 * Extension function to convert a BankConnectionV3 object to a NativeBankDataModel object.
 * @return A NativeBankDataModel object with the corresponding fields from the BankConnectionV3 object.
 */
internal fun BankConnectionV3.toNativeBankDataModelFromV3(providerId: String?): NativeBankDataModel {
    // Unlike the other converters, a null status stays null instead of becoming `BankUnsupported`.
    // `providerId` is taken from the caller rather than derived from the source.
    return NativeBankDataModel(
        bankName = this.bankName,
        bankId = this.bankId,
        connectionStatusModel = this.status?.let { runCatching { ConnectionStatusModel.valueOf(it.name) }.getOrDefault(ConnectionStatusModel.BankUnsupported) },
        bankConnectionId = this.id,
        providerId = providerId,
        challenges = listOf(),
        )
}
