package com.ralvorio.data.bankconnection.mappers

import com.ralvorio.core.models.Cents
import com.ralvorio.data.bankconnection.models.BankAccount
import com.ralvorio.data.bankconnection.models.BankConnection
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import com.ralvorio.data.bankconnection.models.Challenge
import com.ralvorio.data.bankconnection.models.IncomeType
import com.ralvorio.data.bankconnection.models.ProviderInitializationMode
import com.ralvorio.data.bankconnection.models.ProviderInitializerResponse
import com.ralvorio.network.bankexternal.model.BankConnectionModel
import com.ralvorio.network.bankexternal.model.BankFeedProviderEnum
import com.ralvorio.network.bankexternal.model.InitializationMode
import com.ralvorio.network.bankexternal.model.InitializerResponse
import com.ralvorio.network.nativeapi.model.BankAccount as NativeAccount
import com.ralvorio.network.nativeapi.model.BankConnection as NativeBankConnection
import com.ralvorio.network.nativeapi.model.IncomeType.Type as IncomeTypeEnum

/**
 * Copies only identity, active flag, status and provider id from the external model. Challenges
 * and accounts are filled with empty lists, never null, so callers see "nothing" rather than
 * "absent". Status goes through the BankConnectionModel.Status overload, where both Undefined and
 * null become Unknown.
 */
fun toBankConnection(bankConnection: BankConnectionModel) = BankConnection(
    id = bankConnection.id,
    bankId = bankConnection.bankId,
    bankName = bankConnection.bankName,
    active = bankConnection.active,
    challenges = emptyList(), // Always no challenges
    status = bankConnection.status.toDomain(),
    accounts = emptyList(), // Always no accounts
    providerId = bankConnection.providerId
)

/**
 * Builds the full domain connection from the native API model. Challenges are read without a safe
 * call, so that source list is non-null and maps one to one. Accounts use a safe call: a null
 * source list stays null, while an empty list stays empty. Status resolves to the
 * NativeBankConnection.Status overload, not the external one, because of the receiver type.
 */
fun toNativeBankConnection(bankConnection: NativeBankConnection) = BankConnection(
    id = bankConnection.id,
    bankId = bankConnection.bankId,
    bankName = bankConnection.bankName,
    active = bankConnection.active,
    challenges = bankConnection.challenges.map {
        // Copies each challenge field straight across; only the name changes, from the source's
        // oauthUrl to the domain's oAuthUrl.
        Challenge(
            key = it.key,
            label = it.label,
            type = it.type,
            secure = it.secure,
            hint = it.hint,
            imageUrl = it.imageUrl,
            oAuthUrl = it.oauthUrl,
            urlPatternsToSkip = it.urlPatternsToSkip,
            oauthRedirectRegex = it.oauthRedirectRegex,
            oauthFullDisplay = it.oauthFullDisplay,
            providerId = it.providerId,
            choices = it.choices
        )
    },
    status = bankConnection.status.toDomain(),
    accounts = bankConnection.accounts?.map {
        // Type and completeness go through mappers that accept null, so a missing value becomes
        // Unknown instead of failing. A null incomeTypesDetected leaves incomeTypes null, and each
        // detected entry maps its inner type. The domain display number is taken from the
        // last-four field. Balance is wrapped only when present: for example, 1250 becomes
        // Cents(1250), and null stays null.
        BankAccount(
            id = it.id,
            bankId = it.bankId,
            name = it.name,
            type = it.type.toDomain(),
            incomeTypes = it.incomeTypesDetected?.map { incomeType -> incomeType.type.toDomain() },
            accountNumber = it.accountNumber,
            displayAccountNumber = it.displayAccountNumberLastFour,
            routingNumber = it.routingNumber,
            balance = it.balance?.let { balance -> Cents(balance) },
            selected = it.selected,
            completeness = it.completeness.toDomain()
        )
    },
    providerId = bankConnection.providerId
)

/**
 * The when is used as an expression, so it must cover every case. If a new source constant is
 * added, this mapper stops compiling until that case is handled. A null completeness maps to
 * Unknown.
 */
private fun NativeAccount.Completeness?.toDomain(): BankAccount.Completeness = when (this) {
    NativeAccount.Completeness.Complete -> BankAccount.Completeness.Complete
    NativeAccount.Completeness.AnRequired -> BankAccount.Completeness.AnRequired
    NativeAccount.Completeness.RnRequired -> BankAccount.Completeness.RnRequired
    NativeAccount.Completeness.AnRnRequired -> BankAccount.Completeness.AnRnRequired
    null -> BankAccount.Completeness.Unknown
}

/**
 * Only Payroll and SocialSecurity are recognised. A null income type maps to Unknown, so callers
 * can keep an entry whose type the API left out.
 */
private fun IncomeTypeEnum?.toDomain(): IncomeType = when (this) {
    IncomeTypeEnum.Payroll -> IncomeType.Payroll
    IncomeTypeEnum.SocialSecurity -> IncomeType.SocialSecurity
    null -> IncomeType.Unknown
}

/**
 * Unspecified passes through as its own domain value. Only a null source type becomes Unknown, so
 * the two stay distinguishable downstream.
 */
private fun NativeAccount.Type?.toDomain(): BankAccount.Type = when (this) {
    NativeAccount.Type.Unspecified -> BankAccount.Type.Unspecified
    NativeAccount.Type.Other -> BankAccount.Type.Other
    NativeAccount.Type.Savings -> BankAccount.Type.Savings
    NativeAccount.Type.Checking -> BankAccount.Type.Checking
    NativeAccount.Type.Credit -> BankAccount.Type.Credit
    null -> BankAccount.Type.Unknown
}

/**
 * Maps in the outbound direction, from domain to network. The input is non-null and every constant
 * has a direct counterpart, so there is no fallback case. This mapping mirrors toBankFeedProvider,
 * so a round trip returns the same provider.
 */
fun toBankFeedProviderEnum(bankFeedProvider: BankFeedProvider): BankFeedProviderEnum = when (bankFeedProvider) {
    BankFeedProvider.All -> BankFeedProviderEnum.All
    BankFeedProvider.Intuit -> BankFeedProviderEnum.Intuit
    BankFeedProvider.Plaid -> BankFeedProviderEnum.Plaid
    BankFeedProvider.Mx -> BankFeedProviderEnum.Mx
    BankFeedProvider.Activehours -> BankFeedProviderEnum.Activehours
    BankFeedProvider.Chime -> BankFeedProviderEnum.Chime
    BankFeedProvider.CapitalOne -> BankFeedProviderEnum.CapitalOne
    BankFeedProvider.Quovo -> BankFeedProviderEnum.Quovo
    BankFeedProvider.WellsFargo -> BankFeedProviderEnum.WellsFargo
    BankFeedProvider.PlaidLink -> BankFeedProviderEnum.PlaidLink
    BankFeedProvider.RalvorioBank -> BankFeedProviderEnum.RalvorioBank
    BankFeedProvider.Akoya -> BankFeedProviderEnum.Akoya
}

/**
 * Both the provider and the initialization mode are non-null on the response, so their mappers
 * have no Unknown case. The initializer and the institution id are copied unchanged.
 */
fun toProviderInitializerResponse(initializerResponse: InitializerResponse): ProviderInitializerResponse {
    return ProviderInitializerResponse(
        initializer = initializerResponse.initializer,
        provider = initializerResponse.provider.toBankFeedProvider(),
        initializationMode = initializerResponse.initializationMode.toProviderInitializationMode(),
        providerInstitutionId = initializerResponse.providerInstitutionId,
    )
}

/**
 * Undefined and null both collapse to Unknown. As a result, the domain status cannot tell a value
 * the server marked undefined from one it omitted. All other constants map by identical name.
 */
private fun BankConnectionModel.Status?.toDomain(): BankConnection.Status = when (this) {
    BankConnectionModel.Status.Healthy -> BankConnection.Status.Healthy
    BankConnectionModel.Status.UnverifiedLoginCredentials -> BankConnection.Status.UnverifiedLoginCredentials
    BankConnectionModel.Status.InvalidCredentials -> BankConnection.Status.InvalidCredentials
    BankConnectionModel.Status.InvalidUserName -> BankConnection.Status.InvalidUserName
    BankConnectionModel.Status.InvalidPassword -> BankConnection.Status.InvalidPassword
    BankConnectionModel.Status.InvalidPin -> BankConnection.Status.InvalidPin
    BankConnectionModel.Status.PendingAnswersToSecurityQuestions -> BankConnection.Status.PendingAnswersToSecurityQuestions
    BankConnectionModel.Status.IncorrectAnswersToSecurityQuestions -> BankConnection.Status.IncorrectAnswersToSecurityQuestions
    BankConnectionModel.Status.BlockedByRestrictiveSettings -> BankConnection.Status.BlockedByRestrictiveSettings
    BankConnectionModel.Status.InvalidCredentialsUpdate -> BankConnection.Status.InvalidCredentialsUpdate
    BankConnectionModel.Status.UserActionRequiredAtFi -> BankConnection.Status.UserActionRequiredAtFi
    BankConnectionModel.Status.PasswordChangeRequiredAtFi -> BankConnection.Status.PasswordChangeRequiredAtFi
    BankConnectionModel.Status.AccountLockedAtFi -> BankConnection.Status.AccountLockedAtFi
    BankConnectionModel.Status.NoAccountsAreAvailableAtFi -> BankConnection.Status.NoAccountsAreAvailableAtFi
    BankConnectionModel.Status.AccountSetupIncompleteAtFi -> BankConnection.Status.AccountSetupIncompleteAtFi
    BankConnectionModel.Status.SecurityReset -> BankConnection.Status.SecurityReset
    BankConnectionModel.Status.BankUnsupported -> BankConnection.Status.BankUnsupported
    BankConnectionModel.Status.UnresponsiveDueToProviderError -> BankConnection.Status.UnresponsiveDueToProviderError
    BankConnectionModel.Status.UnresponsiveDueToAhError -> BankConnection.Status.UnresponsiveDueToAhError
    BankConnectionModel.Status.PendingDelete -> BankConnection.Status.PendingDelete
    BankConnectionModel.Status.Deleted -> BankConnection.Status.Deleted
    BankConnectionModel.Status.Pending -> BankConnection.Status.Pending
    BankConnectionModel.Status.PendingProviderAction -> BankConnection.Status.PendingProviderAction
    BankConnectionModel.Status.AwaitingEmailValidation -> BankConnection.Status.AwaitingEmailValidation
    BankConnectionModel.Status.Undefined -> BankConnection.Status.Unknown
    null -> BankConnection.Status.Unknown
}

/**
 * Kept separate from the external overload because the source enum is a different type, even
 * though its constants match. This enum has no Undefined branch, so only null yields Unknown.
 */
private fun NativeBankConnection.Status?.toDomain(): BankConnection.Status = when (this) {
    NativeBankConnection.Status.Healthy -> BankConnection.Status.Healthy
    NativeBankConnection.Status.UnverifiedLoginCredentials -> BankConnection.Status.UnverifiedLoginCredentials
    NativeBankConnection.Status.InvalidCredentials -> BankConnection.Status.InvalidCredentials
    NativeBankConnection.Status.InvalidUserName -> BankConnection.Status.InvalidUserName
    NativeBankConnection.Status.InvalidPassword -> BankConnection.Status.InvalidPassword
    NativeBankConnection.Status.InvalidPin -> BankConnection.Status.InvalidPin
    NativeBankConnection.Status.PendingAnswersToSecurityQuestions -> BankConnection.Status.PendingAnswersToSecurityQuestions
    NativeBankConnection.Status.IncorrectAnswersToSecurityQuestions -> BankConnection.Status.IncorrectAnswersToSecurityQuestions
    NativeBankConnection.Status.BlockedByRestrictiveSettings -> BankConnection.Status.BlockedByRestrictiveSettings
    NativeBankConnection.Status.InvalidCredentialsUpdate -> BankConnection.Status.InvalidCredentialsUpdate
    NativeBankConnection.Status.UserActionRequiredAtFi -> BankConnection.Status.UserActionRequiredAtFi
    NativeBankConnection.Status.PasswordChangeRequiredAtFi -> BankConnection.Status.PasswordChangeRequiredAtFi
    NativeBankConnection.Status.AccountLockedAtFi -> BankConnection.Status.AccountLockedAtFi
    NativeBankConnection.Status.NoAccountsAreAvailableAtFi -> BankConnection.Status.NoAccountsAreAvailableAtFi
    NativeBankConnection.Status.AccountSetupIncompleteAtFi -> BankConnection.Status.AccountSetupIncompleteAtFi
    NativeBankConnection.Status.SecurityReset -> BankConnection.Status.SecurityReset
    NativeBankConnection.Status.BankUnsupported -> BankConnection.Status.BankUnsupported
    NativeBankConnection.Status.UnresponsiveDueToProviderError -> BankConnection.Status.UnresponsiveDueToProviderError
    NativeBankConnection.Status.UnresponsiveDueToAhError -> BankConnection.Status.UnresponsiveDueToAhError
    NativeBankConnection.Status.PendingDelete -> BankConnection.Status.PendingDelete
    NativeBankConnection.Status.Deleted -> BankConnection.Status.Deleted
    NativeBankConnection.Status.Pending -> BankConnection.Status.Pending
    NativeBankConnection.Status.PendingProviderAction -> BankConnection.Status.PendingProviderAction
    NativeBankConnection.Status.AwaitingEmailValidation -> BankConnection.Status.AwaitingEmailValidation
    null -> BankConnection.Status.Unknown
}

/**
 * The inverse of toBankFeedProviderEnum, used when reading an initializer response. Each network
 * constant returns to the domain constant of the same name.
 */
private fun BankFeedProviderEnum.toBankFeedProvider(): BankFeedProvider = when (this) {
    BankFeedProviderEnum.All -> BankFeedProvider.All
    BankFeedProviderEnum.Intuit -> BankFeedProvider.Intuit
    BankFeedProviderEnum.Plaid -> BankFeedProvider.Plaid
    BankFeedProviderEnum.Mx -> BankFeedProvider.Mx
    BankFeedProviderEnum.Activehours -> BankFeedProvider.Activehours
    BankFeedProviderEnum.Chime -> BankFeedProvider.Chime
    BankFeedProviderEnum.CapitalOne -> BankFeedProvider.CapitalOne
    BankFeedProviderEnum.Quovo -> BankFeedProvider.Quovo
    BankFeedProviderEnum.WellsFargo -> BankFeedProvider.WellsFargo
    BankFeedProviderEnum.PlaidLink -> BankFeedProvider.PlaidLink
    BankFeedProviderEnum.RalvorioBank -> BankFeedProvider.RalvorioBank
    BankFeedProviderEnum.Akoya -> BankFeedProvider.Akoya
}

/**
 * Handles three non-null modes with no fallback. If a mode is added to the network enum, this when
 * stops compiling until the new mode is mapped.
 */
private fun InitializationMode.toProviderInitializationMode(): ProviderInitializationMode = when (this) {
    InitializationMode.Create -> ProviderInitializationMode.Create
    InitializationMode.CreateForBank -> ProviderInitializationMode.CreateForBank
    InitializationMode.Update -> ProviderInitializationMode.Update
}
