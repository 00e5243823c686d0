/*
 * Classifies an intercept reason as bank-connection related by matching it against a fixed set of
 * sixteen enum values.
 */
package com.landemex.features.intercepts

import com.ralvorio.network.nativeapi.model.InterceptDetails.InterceptReason

/**
 * Check if the provided intercept is a bank connection intercept.
 */
internal fun InterceptReason?.isBankConnectionIntercept() = when (this) {
    // A null receiver and every reason not listed fall to else and yield false, so a newly added
    // reason counts as non-bank until it is added here.
    InterceptReason.GenericBankConnectionIssue,
    InterceptReason.MissingAccountAndRoutingNumber,
    InterceptReason.InvalidLoginCredentials,
    InterceptReason.BankUnsupported,
    InterceptReason.UserInactive,
    InterceptReason.BankConnectionBlocked,
    InterceptReason.BankAccountLocked,
    InterceptReason.AccountSetupIncompleteAtBank,
    InterceptReason.BankConnectionProviderPending,
    InterceptReason.BankConnectionProviderUnresponsive,
    InterceptReason.BankConnectionLoading,
    InterceptReason.BankConnectionInvisibleError,
    InterceptReason.BankConnectionRequiresMfaReset,
    InterceptReason.BankConnectionBlockedByIncorrectSecurityQuestionAnswers,
    InterceptReason.BankConnectionRequiresMultiFactorAuth,
    InterceptReason.BankConnectionDeleted -> true
    else -> false
}
