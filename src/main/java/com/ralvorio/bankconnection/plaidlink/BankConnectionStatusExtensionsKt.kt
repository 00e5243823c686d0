/*
 * Turns a nullable connection status into the message shown to the user when a bank connection
 * fails. Several statuses share one message, Healthy and Pending produce an empty string, and null
 * or any status without its own branch gets a generic retry message. The result is never null, so
 * an empty string is the only way it signals that there is no error text.
 */
@file:JvmName("BankConnectionStatusExtensionsKt")

package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.bankconnection.legacy.ConnectionStatusModel

fun ConnectionStatusModel?.getErrorMessage(): String {
    // There is no explicit null branch, so a null receiver falls through to the final else and
    // returns the generic "Bank operation failed" text.
    return when (this) {
        // Password-change-required and user-action-required statuses also show the locked-account
        // message, not messages of their own.
        ConnectionStatusModel.AccountLockedAtFi,
        ConnectionStatusModel.PasswordChangeRequiredAtFi,
        ConnectionStatusModel.UserActionRequiredAtFi -> {
            "Your bank account is locked. Please visit your bank's website to unlock your account. Then, try connecting your bank again."
        }
        ConnectionStatusModel.AccountSetupIncompleteAtFi -> {
            "Your bank account has not been fully set up. Please visit your bank's website and finish the setup process. Then, try connecting your bank again."
        }
        ConnectionStatusModel.BankUnsupported -> {
            "Unfortunately, your bank is one of the few that won't work with RalvoRio. If you have another bank account, use that one to continue getting set up."
        }
        ConnectionStatusModel.IncorrectAnswersToSecurityQuestions -> {
            "The answer you provided to the security question was not accepted by your bank. Please try again."
        }
        // Both invalid-credential statuses share one message, so the user cannot tell a new
        // connection from an update attempt.
        ConnectionStatusModel.InvalidCredentials,
        ConnectionStatusModel.InvalidCredentialsUpdate -> {
            "That username or password wasn't correct. Try again."
        }
        ConnectionStatusModel.InvalidPin -> {
            "That PIN wasn't correct. Try again."
        }
        ConnectionStatusModel.InvalidUserName -> {
            "That username wasn't correct. Try again."
        }
        ConnectionStatusModel.InvalidPassword -> {
            "That password wasn't correct. Try again."
        }
        // This status's message asks specifically for the checking account where the user receives
        // their paycheck.
        ConnectionStatusModel.NoAccountsAreAvailableAtFi -> {
            "There's no checking account associated with the credentials you provided. Log in using the username and password for the checking account where you receive your paycheck."
        }
        ConnectionStatusModel.SecurityReset -> {
            "For your security, your bank requires that we ask you to verify your login info."
        }
        ConnectionStatusModel.UnresponsiveDueToAhError -> {
            "We can't connect with your bank at the moment. Please retry again later."
        }
        ConnectionStatusModel.UnresponsiveDueToProviderError -> {
            "We're having trouble accessing your bank account. Try dismissing any notifications on your bank's website, and then try connecting again. Contact us if the problem continues after 24 hours."
        }
        ConnectionStatusModel.UnverifiedLoginCredentials -> {
            "Try that again. If it still doesn't work, you might need to wait a day before attempting to log in again."
        }
        ConnectionStatusModel.AwaitingEmailValidation -> {
            "Please verify your email address before continuing. Look for the verification email in your inbox and click the link in that email."
        }
        // These are non-error states, and the empty string here is what callers get when there is
        // nothing to report.
        ConnectionStatusModel.Healthy,
        ConnectionStatusModel.Pending,
        -> {
            ""
        }
        ConnectionStatusModel.BlockedByRestrictiveSettings -> {
            "Your bank\u2019s security settings are blocking us from communicating with your account. Try logging in again after changing those settings on your bank account."
        }
        else -> {
            "Bank operation failed. Please try again"
        }
    }
}
