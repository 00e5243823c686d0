/*
 * Converts bank orchestration models into the app's bank account models. Both mappers use the
 * last-four display number for both account number fields, mark account and routing selection as
 * Selected, and use the institution name as the account nickname.
 */
package com.ralvorio.bankconnection.extensions

import com.ralvorio.bankconnection.account.BankAccountModel
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountCompleteness
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationProviderBankAccount
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput

/**
 * Builds one BankAccountModel per connection, with one BankConnectionAccount for each of its
 * accounts, and keeps each account's own selected flag.
 */
internal fun BankOrchestrationBankConnectionModel.toBankAccountModel() =
    BankAccountModel(
        bankAccountList = bankAccounts?.map {
            BankConnectionAccount(
                accountNumber = it.displayAccountNumberLastFour,
                displayAccountNumber = it.displayAccountNumberLastFour,
                accountType = it.accountType.toAccountTypeName(),
                routingNumber = it.routingNumber,
                aNSelectionMethod = BankAccountInput.AccountSelectionType.Selected,
                rNSelectionMethod = BankAccountInput.RoutingSelectionType.Selected,
                accountNickName = it.financialInstitutionName,
                selected = it.selected,
                completeness = when (it.completeness) {
                    BankOrchestrationBankAccountCompleteness.Complete -> BankAccount.Completeness.Complete
                    BankOrchestrationBankAccountCompleteness.AnRequired -> BankAccount.Completeness.AnRequired
                    BankOrchestrationBankAccountCompleteness.RnRequired -> BankAccount.Completeness.RnRequired
                    BankOrchestrationBankAccountCompleteness.AnRnRequired -> BankAccount.Completeness.AnRnRequired
                },
                accountId = it.providerBankAccountId
            )
        } ?: emptyList(),
        bankName = financialInstitutionName,
        bankConnectionId = bankConnectionId,
        bankId = financialInstitutionId.toString()
    )

/**
 * Each type maps to its own name as text; the second mapper also uses the "Unspecified" text when
 * there is no type at all.
 */
internal fun BankOrchestrationBankAccountType.toAccountTypeName() = when (this) {
    BankOrchestrationBankAccountType.Checking -> "Checking"
    BankOrchestrationBankAccountType.Savings -> "Savings"
    BankOrchestrationBankAccountType.Other -> "Other"
    BankOrchestrationBankAccountType.Unspecified -> "Unspecified"
}

/**
 * Maps a single orchestration account, which is always marked selected, unlike the per-account
 * flag in the connection mapper.
 */
internal fun BankOrchestrationBankAccount.toBankConnectionAccount() =
    BankConnectionAccount(
        accountNumber = displayAccountNumberLastFour,
        displayAccountNumber = displayAccountNumberLastFour,
        accountType = accountType?.toAccountTypeName() ?: "Unspecified",
        routingNumber = routingNumber,
        aNSelectionMethod = BankAccountInput.AccountSelectionType.Selected,
        rNSelectionMethod = BankAccountInput.RoutingSelectionType.Selected,
        accountNickName = financialInstitutionName,
        selected = true,
        accountId = bankAccountId.orEmpty(),
        walletUrn = walletUrn
    )
