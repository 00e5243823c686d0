/*
 * Enumerates the connection states the native API can report, so Gson can turn each JSON status
 * string into a constant and back. Gson matches each constant by its @SerializedName string, not
 * by the constructor value. Here the two are identical, so either can serve as the wire form.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * The value string is private and nothing in this enum reads it. With Gson's default enum
 * handling, a status string that matches no annotation comes back as null, so a field of this type
 * can be null after parsing.
 */
enum class ConnectionStatus(private val value: String) {
    @SerializedName("Undefined")
    Undefined("Undefined"),

    @SerializedName("Healthy")
    Healthy("Healthy"),

    @SerializedName("UnverifiedLoginCredentials")
    UnverifiedLoginCredentials("UnverifiedLoginCredentials"),

    @SerializedName("InvalidCredentials")
    InvalidCredentials("InvalidCredentials"),

    @SerializedName("InvalidUserName")
    InvalidUserName("InvalidUserName"),

    @SerializedName("InvalidPassword")
    InvalidPassword("InvalidPassword"),

    @SerializedName("InvalidPin")
    InvalidPin("InvalidPin"),

    @SerializedName("PendingAnswersToSecurityQuestions")
    PendingAnswersToSecurityQuestions("PendingAnswersToSecurityQuestions"),

    @SerializedName("IncorrectAnswersToSecurityQuestions")
    IncorrectAnswersToSecurityQuestions("IncorrectAnswersToSecurityQuestions"),

    @SerializedName("BlockedByRestrictiveSettings")
    BlockedByRestrictiveSettings("BlockedByRestrictiveSettings"),

    @SerializedName("InvalidCredentialsUpdate")
    InvalidCredentialsUpdate("InvalidCredentialsUpdate"),

    @SerializedName("UserActionRequiredAtFi")
    UserActionRequiredAtFi("UserActionRequiredAtFi"),

    @SerializedName("PasswordChangeRequiredAtFi")
    PasswordChangeRequiredAtFi("PasswordChangeRequiredAtFi"),

    @SerializedName("AccountLockedAtFi")
    AccountLockedAtFi("AccountLockedAtFi"),

    @SerializedName("NoAccountsAreAvailableAtFi")
    NoAccountsAreAvailableAtFi("NoAccountsAreAvailableAtFi"),

    @SerializedName("AccountSetupIncompleteAtFi")
    AccountSetupIncompleteAtFi("AccountSetupIncompleteAtFi"),

    @SerializedName("SecurityReset")
    SecurityReset("SecurityReset"),

    @SerializedName("BankUnsupported")
    BankUnsupported("BankUnsupported"),

    @SerializedName("UnresponsiveDueToProviderError")
    UnresponsiveDueToProviderError("UnresponsiveDueToProviderError"),

    @SerializedName("UnresponsiveDueToAhError")
    UnresponsiveDueToAhError("UnresponsiveDueToAhError"),

    @SerializedName("Deleted")
    Deleted("Deleted"),

    @SerializedName("PendingDelete")
    PendingDelete("PendingDelete"),

    /**
     * A new constant needs both an annotation and a matching value so its JSON name and value stay
     * the same.
     */
    @SerializedName("Pending")
    Pending("Pending")
}
