/*
 * Converts bank orchestration values between the network model and the domain model, in both
 * directions. `toFeedProviderEnum` turns a domain feed provider into the network enum.
 * `toBankConnectionModel` builds a domain connection from a network connection: scalar fields are
 * passed through unchanged, and each nested enum, image list, linked account and provider account
 * list is rebuilt as its domain counterpart. Every enum is mapped constant by constant with
 * exhaustive `when` expressions and no `else` branch. Adding a constant on either side therefore
 * stops compilation until a matching branch is written here.
 */
package com.ralvorio.data.bankorchestration.mappers

import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountCompleteness
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.data.bankorchestration.models.BankOrchestrationFetchStrategy
import com.ralvorio.data.bankorchestration.models.BankOrchestrationImage
import com.ralvorio.data.bankorchestration.models.BankOrchestrationProviderBankAccount
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankFeedProviderEnum
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankAccountCompleteness as ExternalBankAccountCompleteness
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankAccountType as ExternalBankAccountType
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankConnectionModel as ExternalBankConnectionModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankConnectionStatus as ExternalBankConnectionStatus
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationFetchStrategy as ExternalFetchStrategy

/**
 * Maps each domain provider to the network constant of the same name, one to one, so distinct
 * providers such as Plaid and PlaidLink stay distinct after conversion.
 */
fun BankOrchestrationBankFeedProvider.toFeedProviderEnum(): BankOrchestrationBankFeedProviderEnum {
    // Because this `when` is the returned expression over an enum, Kotlin requires it to cover
    // every constant; with no `else`, a new domain provider fails to compile here instead of being
    // silently mapped.
    return when (this) {
        BankOrchestrationBankFeedProvider.All -> BankOrchestrationBankFeedProviderEnum.All
        BankOrchestrationBankFeedProvider.Intuit -> BankOrchestrationBankFeedProviderEnum.Intuit
        BankOrchestrationBankFeedProvider.Plaid -> BankOrchestrationBankFeedProviderEnum.Plaid
        BankOrchestrationBankFeedProvider.Mx -> BankOrchestrationBankFeedProviderEnum.Mx
        BankOrchestrationBankFeedProvider.Activehours -> BankOrchestrationBankFeedProviderEnum.Activehours
        BankOrchestrationBankFeedProvider.Chime -> BankOrchestrationBankFeedProviderEnum.Chime
        BankOrchestrationBankFeedProvider.CapitalOne -> BankOrchestrationBankFeedProviderEnum.CapitalOne
        BankOrchestrationBankFeedProvider.Quovo -> BankOrchestrationBankFeedProviderEnum.Quovo
        BankOrchestrationBankFeedProvider.WellsFargo -> BankOrchestrationBankFeedProviderEnum.WellsFargo
        BankOrchestrationBankFeedProvider.PlaidLink -> BankOrchestrationBankFeedProviderEnum.PlaidLink
        BankOrchestrationBankFeedProvider.RalvorioBank -> BankOrchestrationBankFeedProviderEnum.RalvorioBank
        BankOrchestrationBankFeedProvider.Akoya -> BankOrchestrationBankFeedProviderEnum.Akoya
    }
}

/**
 * Runs field by field in the order of the domain constructor's named arguments; no field is
 * derived or validated, only retyped.
 */
fun ExternalBankConnectionModel.toBankConnectionModel(): BankOrchestrationBankConnectionModel {
    return BankOrchestrationBankConnectionModel(
        bankConnectionId = this.bankConnectionId,
        financialInstitutionId = this.financialInstitutionId,
        financialInstitutionName = this.financialInstitutionName,
        provider = when (this.provider) {
            // The inverse of `toFeedProviderEnum`: converting a domain provider out and back in
            // returns the same constant, e.g. Akoya to Akoya and back to Akoya. No `null` branch
            // exists, so the network `provider` is non-null.
            BankOrchestrationBankFeedProviderEnum.All -> BankOrchestrationBankFeedProvider.All
            BankOrchestrationBankFeedProviderEnum.Intuit -> BankOrchestrationBankFeedProvider.Intuit
            BankOrchestrationBankFeedProviderEnum.Plaid -> BankOrchestrationBankFeedProvider.Plaid
            BankOrchestrationBankFeedProviderEnum.Mx -> BankOrchestrationBankFeedProvider.Mx
            BankOrchestrationBankFeedProviderEnum.Activehours -> BankOrchestrationBankFeedProvider.Activehours
            BankOrchestrationBankFeedProviderEnum.Chime -> BankOrchestrationBankFeedProvider.Chime
            BankOrchestrationBankFeedProviderEnum.CapitalOne -> BankOrchestrationBankFeedProvider.CapitalOne
            BankOrchestrationBankFeedProviderEnum.Quovo -> BankOrchestrationBankFeedProvider.Quovo
            BankOrchestrationBankFeedProviderEnum.WellsFargo -> BankOrchestrationBankFeedProvider.WellsFargo
            BankOrchestrationBankFeedProviderEnum.PlaidLink -> BankOrchestrationBankFeedProvider.PlaidLink
            BankOrchestrationBankFeedProviderEnum.RalvorioBank -> BankOrchestrationBankFeedProvider.RalvorioBank
            BankOrchestrationBankFeedProviderEnum.Akoya -> BankOrchestrationBankFeedProvider.Akoya
        },
        status = when (this.status) {
            // Each of the 25 network statuses maps to the domain status with the same name; none
            // are merged, so a caller can still tell apart, say, InvalidPassword from InvalidPin.
            // Undefined is carried over as its own constant rather than used as a fallback. This
            // `when` has no `null` branch, so the network `status` must be non-null for it to
            // compile.
            ExternalBankConnectionStatus.Undefined -> BankOrchestrationBankConnectionStatus.Undefined
            ExternalBankConnectionStatus.Healthy -> BankOrchestrationBankConnectionStatus.Healthy
            ExternalBankConnectionStatus.UnverifiedLoginCredentials -> BankOrchestrationBankConnectionStatus.UnverifiedLoginCredentials
            ExternalBankConnectionStatus.InvalidCredentials -> BankOrchestrationBankConnectionStatus.InvalidCredentials
            ExternalBankConnectionStatus.InvalidUserName -> BankOrchestrationBankConnectionStatus.InvalidUserName
            ExternalBankConnectionStatus.InvalidPassword -> BankOrchestrationBankConnectionStatus.InvalidPassword
            ExternalBankConnectionStatus.InvalidPin -> BankOrchestrationBankConnectionStatus.InvalidPin
            ExternalBankConnectionStatus.PendingAnswersToSecurityQuestions -> BankOrchestrationBankConnectionStatus.PendingAnswersToSecurityQuestions
            ExternalBankConnectionStatus.IncorrectAnswersToSecurityQuestions -> BankOrchestrationBankConnectionStatus.IncorrectAnswersToSecurityQuestions
            ExternalBankConnectionStatus.BlockedByRestrictiveSettings -> BankOrchestrationBankConnectionStatus.BlockedByRestrictiveSettings
            ExternalBankConnectionStatus.InvalidCredentialsUpdate -> BankOrchestrationBankConnectionStatus.InvalidCredentialsUpdate
            ExternalBankConnectionStatus.UserActionRequiredAtFi -> BankOrchestrationBankConnectionStatus.UserActionRequiredAtFi
            ExternalBankConnectionStatus.PasswordChangeRequiredAtFi -> BankOrchestrationBankConnectionStatus.PasswordChangeRequiredAtFi
            ExternalBankConnectionStatus.AccountLockedAtFi -> BankOrchestrationBankConnectionStatus.AccountLockedAtFi
            ExternalBankConnectionStatus.NoAccountsAreAvailableAtFi -> BankOrchestrationBankConnectionStatus.NoAccountsAreAvailableAtFi
            ExternalBankConnectionStatus.AccountSetupIncompleteAtFi -> BankOrchestrationBankConnectionStatus.AccountSetupIncompleteAtFi
            ExternalBankConnectionStatus.SecurityReset -> BankOrchestrationBankConnectionStatus.SecurityReset
            ExternalBankConnectionStatus.BankUnsupported -> BankOrchestrationBankConnectionStatus.BankUnsupported
            ExternalBankConnectionStatus.UnresponsiveDueToProviderError -> BankOrchestrationBankConnectionStatus.UnresponsiveDueToProviderError
            ExternalBankConnectionStatus.UnresponsiveDueToAhError -> BankOrchestrationBankConnectionStatus.UnresponsiveDueToAhError
            ExternalBankConnectionStatus.PendingDelete -> BankOrchestrationBankConnectionStatus.PendingDelete
            ExternalBankConnectionStatus.Deleted -> BankOrchestrationBankConnectionStatus.Deleted
            ExternalBankConnectionStatus.Pending -> BankOrchestrationBankConnectionStatus.Pending
            ExternalBankConnectionStatus.PendingProviderAction -> BankOrchestrationBankConnectionStatus.PendingProviderAction
            ExternalBankConnectionStatus.AwaitingEmailValidation -> BankOrchestrationBankConnectionStatus.AwaitingEmailValidation
        },
        financialInstitutionUrl = this.financialInstitutionUrl,
        financialInstitutionLogos = this.financialInstitutionLogos?.map {
            // The `?.map` keeps a null logo list null and turns an empty list into an empty list.
            // Order is preserved, and each image copies only `url` and `resolution`.
            BankOrchestrationImage(
                url = it.url,
                resolution = it.resolution,
            )
        },
        createdOn = this.createdOn,
        lastUpdatedOn = this.lastUpdatedOn,
        linkedBankAccount = this.linkedBankAccount?.let {
            // `?.let` yields null when the connection has no linked account, so the domain model
            // never receives a placeholder account.
            BankOrchestrationBankAccount(
                bankConnectionId = it.bankConnectionId,
                bankAccountId = it.bankAccountId,
                financialInstitutionId = it.financialInstitutionId,
                financialInstitutionName = it.financialInstitutionName,
                fetchStrategy = when (it.fetchStrategy) {
                    // The network `fetchStrategy` is nullable, and the explicit `null -> null`
                    // branch keeps an absent strategy absent instead of picking a default.
                    ExternalFetchStrategy.AccountWithData -> BankOrchestrationFetchStrategy.AccountWithData
                    ExternalFetchStrategy.AccountOnly -> BankOrchestrationFetchStrategy.AccountOnly
                    // Without this branch the `when` over a nullable enum would not be exhaustive
                    // and would not compile.
                    null -> null
                },
                createdOn = it.createdOn,
                lastUpdatedOn = it.lastUpdatedOn,
                accountNumberH = it.accountNumberH,
                providerBankAccountId = it.providerBankAccountId,
                displayAccountNumberLastFour = it.displayAccountNumberLastFour,
                routingNumber = it.routingNumber,
                accountType = when (it.accountType) {
                    // Unlike the provider accounts below, the linked account's `accountType` is
                    // nullable, hence the extra `null` branch at the end.
                    ExternalBankAccountType.Unspecified -> BankOrchestrationBankAccountType.Unspecified
                    ExternalBankAccountType.Checking -> BankOrchestrationBankAccountType.Checking
                    ExternalBankAccountType.Savings -> BankOrchestrationBankAccountType.Savings
                    ExternalBankAccountType.Other -> BankOrchestrationBankAccountType.Other
                    // A missing account type stays null rather than becoming Unspecified;
                    // Unspecified is only produced when the network sends that constant.
                    null -> null
                },
            )
        },
        bankAccounts = this.bankAccounts?.map {
            // Each provider account is copied field by field under the same names.
            BankOrchestrationProviderBankAccount(
                providerBankAccountId = it.providerBankAccountId,
                financialInstitutionId = it.financialInstitutionId,
                financialInstitutionName = it.financialInstitutionName,
                selected = it.selected,
                completeness = when (it.completeness) {
                    // Completeness has no `null` branch, so every provider account arrives with
                    // one of these four values. The names map one to one, e.g. AnRnRequired stays
                    // AnRnRequired.
                    ExternalBankAccountCompleteness.Complete -> BankOrchestrationBankAccountCompleteness.Complete
                    ExternalBankAccountCompleteness.AnRequired -> BankOrchestrationBankAccountCompleteness.AnRequired
                    ExternalBankAccountCompleteness.RnRequired -> BankOrchestrationBankAccountCompleteness.RnRequired
                    ExternalBankAccountCompleteness.AnRnRequired -> BankOrchestrationBankAccountCompleteness.AnRnRequired
                },
                accountType = when (it.accountType) {
                    // Same constant mapping as the linked account's type, but without a `null`
                    // branch because this source field is non-null. A change to the account type
                    // enums must be made in both `when` blocks.
                    ExternalBankAccountType.Unspecified -> BankOrchestrationBankAccountType.Unspecified
                    ExternalBankAccountType.Checking -> BankOrchestrationBankAccountType.Checking
                    ExternalBankAccountType.Savings -> BankOrchestrationBankAccountType.Savings
                    ExternalBankAccountType.Other -> BankOrchestrationBankAccountType.Other
                },
                routingNumber = it.routingNumber,
                displayAccountNumberLastFour = it.displayAccountNumberLastFour,
                createdOn = it.createdOn,
                lastUpdatedOn = it.lastUpdatedOn,
            )
        },
    )
}
