/*
 * Converts bank-linking models between the `swagger` (v1) and `swagger_v2` packages, with the
 * unqualified `Challenge` coming from the native API package. Each `toV1` builds an empty v1
 * object with `apply` and assigns its fields one by one. Each `toV2` calls a v2 constructor with
 * positional arguments. Nested values go through the matching extension in this file, so
 * converting a connection or bank also converts its challenges, accounts, images and statuses.
 * Enum mappings that list every constant without an `else` fail to compile when a constant is
 * added, which forces each direction to be updated.
 */
package com.landemex.util.mappers

import com.welmetor.swagger.model.Bank
import com.welmetor.swagger.model.BankConnection
import com.welmetor.swagger.model.BankConnection.StatusEnum
import com.welmetor.swagger.model.BankAccountInput.AccountSelectionTypeEnum
import com.welmetor.swagger.model.BankAccountInput.RoutingSelectionTypeEnum
import com.welmetor.swagger_v2.model.BankAccount
import com.welmetor.swagger_v2.model.BankAccountInput
import com.welmetor.swagger_v2.model.BankConnection.Status
import com.ralvorio.network.nativeapi.model.Challenge
import com.welmetor.swagger_v2.model.ChallengeResponse
import com.welmetor.swagger_v2.model.Image
import com.welmetor.swagger_v2.model.IncomeType
import com.welmetor.swagger_v2.model.PatchResponse

/**
 * Challenges are mapped with a plain `map`, while accounts and status use safe calls. So a null
 * account list or status stays null in the v1 result, rather than becoming an empty list or a
 * default.
 */
fun com.welmetor.swagger_v2.model.BankConnection.toV1() = BankConnection().apply {
    id = this@toV1.id
    challenges = this@toV1.challenges.map { it.toV1() }
    accounts = this@toV1.accounts?.map { it.toV1() }
    active = this@toV1.active
    bankId = this@toV1.bankId
    bankName = this@toV1.bankName
    status = this@toV1.status?.toV1()
}

/**
 * A one-to-one mapping by matching name across all 24 constants. It has no `else`, so the `when`
 * must stay exhaustive, and a new v2 status breaks compilation here until it is added.
 * `toBankConnectionStatusV2` below must gain the reverse branch at the same time, or a round trip
 * would lose the value.
 */
fun com.welmetor.swagger_v2.model.BankConnection.Status.toV1(): BankConnection.StatusEnum = when (this) {
    Status.Healthy -> StatusEnum.Healthy
    Status.UnverifiedLoginCredentials -> StatusEnum.UnverifiedLoginCredentials
    Status.InvalidCredentials -> StatusEnum.InvalidCredentials
    Status.InvalidUserName -> StatusEnum.InvalidUserName
    Status.InvalidPassword -> StatusEnum.InvalidPassword
    Status.InvalidPin -> StatusEnum.InvalidPin
    Status.PendingAnswersToSecurityQuestions -> StatusEnum.PendingAnswersToSecurityQuestions
    Status.IncorrectAnswersToSecurityQuestions -> StatusEnum.IncorrectAnswersToSecurityQuestions
    Status.BlockedByRestrictiveSettings -> StatusEnum.BlockedByRestrictiveSettings
    Status.InvalidCredentialsUpdate -> StatusEnum.InvalidCredentialsUpdate
    Status.UserActionRequiredAtFi -> StatusEnum.UserActionRequiredAtFi
    Status.PasswordChangeRequiredAtFi -> StatusEnum.PasswordChangeRequiredAtFi
    Status.AccountLockedAtFi -> StatusEnum.AccountLockedAtFi
    Status.NoAccountsAreAvailableAtFi -> StatusEnum.NoAccountsAreAvailableAtFi
    Status.AccountSetupIncompleteAtFi -> StatusEnum.AccountSetupIncompleteAtFi
    Status.SecurityReset -> StatusEnum.SecurityReset
    Status.BankUnsupported -> StatusEnum.BankUnsupported
    Status.UnresponsiveDueToProviderError -> StatusEnum.UnresponsiveDueToProviderError
    Status.UnresponsiveDueToAhError -> StatusEnum.UnresponsiveDueToAhError
    Status.PendingDelete -> StatusEnum.PendingDelete
    Status.Deleted -> StatusEnum.Deleted
    Status.Pending -> StatusEnum.Pending
    Status.AwaitingEmailValidation -> StatusEnum.AwaitingEmailValidation
    Status.PendingProviderAction -> StatusEnum.PendingProviderAction
}

/**
 * The exact inverse of `Status.toV1` above. For example, `StatusEnum.PendingDelete` becomes
 * `Status.PendingDelete`, and converting back returns `StatusEnum.PendingDelete`. It also has no
 * `else`, so both directions must list the same constants.
 */
fun BankConnection.StatusEnum.toBankConnectionStatusV2(): Status = when (this) {
    StatusEnum.Healthy -> Status.Healthy
    StatusEnum.UnverifiedLoginCredentials -> Status.UnverifiedLoginCredentials
    StatusEnum.InvalidCredentials -> Status.InvalidCredentials
    StatusEnum.InvalidUserName -> Status.InvalidUserName
    StatusEnum.InvalidPassword -> Status.InvalidPassword
    StatusEnum.InvalidPin -> Status.InvalidPin
    StatusEnum.PendingAnswersToSecurityQuestions -> Status.PendingAnswersToSecurityQuestions
    StatusEnum.IncorrectAnswersToSecurityQuestions -> Status.IncorrectAnswersToSecurityQuestions
    StatusEnum.BlockedByRestrictiveSettings -> Status.BlockedByRestrictiveSettings
    StatusEnum.InvalidCredentialsUpdate -> Status.InvalidCredentialsUpdate
    StatusEnum.UserActionRequiredAtFi -> Status.UserActionRequiredAtFi
    StatusEnum.PasswordChangeRequiredAtFi -> Status.PasswordChangeRequiredAtFi
    StatusEnum.AccountLockedAtFi -> Status.AccountLockedAtFi
    StatusEnum.NoAccountsAreAvailableAtFi -> Status.NoAccountsAreAvailableAtFi
    StatusEnum.AccountSetupIncompleteAtFi -> Status.AccountSetupIncompleteAtFi
    StatusEnum.SecurityReset -> Status.SecurityReset
    StatusEnum.BankUnsupported -> Status.BankUnsupported
    StatusEnum.UnresponsiveDueToProviderError -> Status.UnresponsiveDueToProviderError
    StatusEnum.UnresponsiveDueToAhError -> Status.UnresponsiveDueToAhError
    StatusEnum.PendingDelete -> Status.PendingDelete
    StatusEnum.Deleted -> Status.Deleted
    StatusEnum.Pending -> Status.Pending
    StatusEnum.AwaitingEmailValidation -> Status.AwaitingEmailValidation
    StatusEnum.PendingProviderAction -> Status.PendingProviderAction
}

/**
 * Images and challenges are converted element by element, in list order, through `Image.toV1` and
 * `Challenge.toV1`.
 */
fun com.welmetor.swagger_v2.model.Bank.toV1() = Bank().apply {
    id = this@toV1.id
    name = this@toV1.name
    images = this@toV1.images.map { it.toV1() }
    challenges = this@toV1.challenges.map { it.toV1() }
    url = this@toV1.url
}

fun Image.toV1() = com.welmetor.swagger.model.Image().apply {
    url = this@toV1.url
    // Any resolution not matched by the five branches falls to `else`, which leaves the v1
    // resolution null instead of failing. For example, an `Xhdpi` image keeps its URL and gets
    // `xhdpi`, while an unmatched value keeps its URL with a null resolution.
    resolution = when (this@toV1.resolution) {
        Image.Resolution.Hdpi -> com.welmetor.swagger.model.Image.ResolutionEnum.hdpi
        Image.Resolution.Mdpi -> com.welmetor.swagger.model.Image.ResolutionEnum.mdpi
        Image.Resolution.Xhdpi -> com.welmetor.swagger.model.Image.ResolutionEnum.xhdpi
        Image.Resolution.Xxhdpi -> com.welmetor.swagger.model.Image.ResolutionEnum.xxhdpi
        Image.Resolution.Xxxhdpi -> com.welmetor.swagger.model.Image.ResolutionEnum.xxxhdpi
        else -> null
    }
}

fun Challenge.toV1() = com.welmetor.swagger.model.Challenge().apply {
    // The safe call keeps a null type null. A non-null type goes through `Challenge.Type.toV1`.
    type = this@toV1.type?.toV1()
    secure = this@toV1.secure
    key = this@toV1.key
    label = this@toV1.label
    hint = this@toV1.hint
    imageUrl = this@toV1.imageUrl
    oAuthUrl = this@toV1.oauthUrl
    // The two URL lists and the choices are assigned by reference, not converted, so the v1 object
    // shares these values with the source.
    urlPatternsToSkip = this@toV1.urlPatternsToSkip
    oAuthRedirectRegex = this@toV1.oauthRedirectRegex
    oAuthFullDisplay = this@toV1.oauthFullDisplay
    providerId = this@toV1.providerId
    choices = this@toV1.choices
}

fun BankAccount.toV1() = com.welmetor.swagger.model.BankAccount().apply {
    id = this@toV1.id
    bankId = this@toV1.bankId
    name = this@toV1.name
    // Type and income types use safe calls, so null stays null. A non-null income list is
    // converted by the `List<IncomeType>.toV1` extension below.
    type = this@toV1.type?.toV1()
    accountNumber = this@toV1.accountNumber
    routingNumber = this@toV1.routingNumber
    balance = this@toV1.balance
    selected = this@toV1.selected
    incomeTypesDetected = this@toV1.incomeTypesDetected?.toV1()
    // Completeness values outside the four listed fall to `else` and become null in the v1
    // account.
    completeness = when (this@toV1.completeness) {
        BankAccount.Completeness.AnRequired -> com.welmetor.swagger.model.BankAccount.CompletenessEnum.anRequired
        BankAccount.Completeness.AnRnRequired -> com.welmetor.swagger.model.BankAccount.CompletenessEnum.anRnRequired
        BankAccount.Completeness.RnRequired -> com.welmetor.swagger.model.BankAccount.CompletenessEnum.rnRequired
        BankAccount.Completeness.Complete -> com.welmetor.swagger.model.BankAccount.CompletenessEnum.complete
        else -> null
    }
}

/**
 * Unlike the other enum mappings here, the `else` branch maps any unlisted type to `other` instead
 * of null. Any v2 type added later therefore reaches v1 as `other` without a compile error.
 */
fun BankAccount.Type.toV1(): com.welmetor.swagger.model.BankAccount.TypeEnum = when (this) {
    BankAccount.Type.Checking -> com.welmetor.swagger.model.BankAccount.TypeEnum.checking
    BankAccount.Type.Savings -> com.welmetor.swagger.model.BankAccount.TypeEnum.savings
    BankAccount.Type.Credit -> com.welmetor.swagger.model.BankAccount.TypeEnum.credit
    BankAccount.Type.Other -> com.welmetor.swagger.model.BankAccount.TypeEnum.other
    BankAccount.Type.Unspecified -> com.welmetor.swagger.model.BankAccount.TypeEnum.unspecified
    else -> com.welmetor.swagger.model.BankAccount.TypeEnum.other
}

/**
 * This mapping is exhaustive with no `else`, so adding a challenge type breaks compilation here
 * and in `TypeEnum.toV2` until both are updated.
 */
fun Challenge.Type.toV1(): com.welmetor.swagger.model.Challenge.TypeEnum = when (this) {
    Challenge.Type.Text -> com.welmetor.swagger.model.Challenge.TypeEnum.text
    Challenge.Type.Email -> com.welmetor.swagger.model.Challenge.TypeEnum.email
    Challenge.Type.Choice -> com.welmetor.swagger.model.Challenge.TypeEnum.choice
    Challenge.Type.Image -> com.welmetor.swagger.model.Challenge.TypeEnum.image
    Challenge.Type.Oauth -> com.welmetor.swagger.model.Challenge.TypeEnum.oauth
}

/**
 * The output list has the same length and order as the input, and only `type` is copied. A type
 * outside Payroll, Unemployment and SocialSecurity falls to `else` and becomes null. For example,
 * `[Payroll, <other>]` becomes two v1 items with types `Payroll` and null.
 */
fun List<IncomeType>.toV1(): List<com.welmetor.swagger.model.IncomeType> = map {
    com.welmetor.swagger.model.IncomeType().apply {
        type = when (it.type) {
            IncomeType.Type.Payroll -> com.welmetor.swagger.model.IncomeType.TypeEnum.Payroll
            IncomeType.Type.Unemployment -> com.welmetor.swagger.model.IncomeType.TypeEnum.Unemployment
            IncomeType.Type.SocialSecurity -> com.welmetor.swagger.model.IncomeType.TypeEnum.SocialSecurity
            else -> null
        }
    }
}

/**
 * The arguments are positional, so their order must match the v2 `Bank` constructor parameters.
 * Reordering that constructor would silently swap fields of the same type, such as `name` and
 * `url` if both are strings.
 */
fun com.welmetor.swagger.model.Bank.toV2() = com.welmetor.swagger_v2.model.Bank(
        id,
        name,
        images.map { it.toV2() },
        challenges.map { it.toV2() },
        url
)

/**
 * The result is the native API `Challenge` imported above. The arguments are positional and in a
 * different order from the assignments in `Challenge.toV1`, so each one must follow the
 * constructor's parameter order. `type.toV2()` is called without a safe call, unlike the v1
 * direction.
 */
fun com.welmetor.swagger.model.Challenge.toV2() = Challenge(
        key,
        label,
        type.toV2(),
        secure,
        hint,
        imageUrl,
        oAuthUrl,
        urlPatternsToSkip,
        oAuthRedirectRegex,
        oAuthFullDisplay,
        providerId,
        choices
)

/**
 * The reverse of `Challenge.Type.toV1`, covering the same five constants.
 */
fun com.welmetor.swagger.model.Challenge.TypeEnum.toV2() = when (this) {
    com.welmetor.swagger.model.Challenge.TypeEnum.choice -> Challenge.Type.Choice
    com.welmetor.swagger.model.Challenge.TypeEnum.text -> Challenge.Type.Text
    com.welmetor.swagger.model.Challenge.TypeEnum.email -> Challenge.Type.Email
    com.welmetor.swagger.model.Challenge.TypeEnum.image -> Challenge.Type.Image
    com.welmetor.swagger.model.Challenge.TypeEnum.oauth -> Challenge.Type.Oauth
}

/**
 * Only the URL and resolution are passed, and `resolution.toV2()` is called without a safe call.
 */
fun com.welmetor.swagger.model.Image.toV2() = Image(
        url,
        resolution.toV2()
)

/**
 * The reverse of the resolution branches in `Image.toV1`. It has no `else`, so every v1 constant
 * must appear here.
 */
fun com.welmetor.swagger.model.Image.ResolutionEnum.toV2(): Image.Resolution = when (this) {
    com.welmetor.swagger.model.Image.ResolutionEnum.mdpi -> Image.Resolution.Mdpi
    com.welmetor.swagger.model.Image.ResolutionEnum.hdpi -> Image.Resolution.Hdpi
    com.welmetor.swagger.model.Image.ResolutionEnum.xhdpi -> Image.Resolution.Xhdpi
    com.welmetor.swagger.model.Image.ResolutionEnum.xxhdpi -> Image.Resolution.Xxhdpi
    com.welmetor.swagger.model.Image.ResolutionEnum.xxxhdpi -> Image.Resolution.Xxxhdpi
}

/**
 * Wraps the converted challenge responses in a new v2 `PatchResponse`, keeping their order.
 */
fun com.welmetor.swagger.model.PatchResponse.toV2() = PatchResponse(
        challengeResponses.map { it.toV2() }
)

fun com.welmetor.swagger.model.ChallengeResponse.toV2() = ChallengeResponse(
        key,
        value
)

/**
 * The inverse of the v1 `ChallengeResponse.toV2` above. Only key and value are carried in either
 * direction, so a round trip keeps both unchanged.
 */
fun ChallengeResponse.toV1() = com.welmetor.swagger.model.ChallengeResponse().apply {
    key = this@toV1.key
    value = this@toV1.value
}

/**
 * Maps the v1 `manually` and `selected` values to the v2 values of the same names. This file has
 * no v2-to-v1 counterpart for this enum or for the routing enum below.
 */
fun com.welmetor.swagger.model.BankAccountInput.AccountSelectionTypeEnum.toV2() = when (this) {
    AccountSelectionTypeEnum.manually -> BankAccountInput.AccountSelectionType.Manually
    AccountSelectionTypeEnum.selected -> BankAccountInput.AccountSelectionType.Selected
}

fun com.welmetor.swagger.model.BankAccountInput.RoutingSelectionTypeEnum.toV2() = when (this) {
    RoutingSelectionTypeEnum.manually -> BankAccountInput.RoutingSelectionType.Manually
    RoutingSelectionTypeEnum.selected -> BankAccountInput.RoutingSelectionType.Selected
}
