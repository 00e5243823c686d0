package com.ralvorio.settings.closeaccount.cashoutlink

/**
 * Analytics category of a cash-out-link close-account reason; several reason ids share one category.
 */
internal enum class CloseAccountSurveyOptionAnalyticsName {
    MaxIsNotEnough,
    CustomerSupportDidntRespond,
    BankNotSupported,
    CouldntResolveAppIssue,
    DontUseCashoutAnymore,
    Other,
}
