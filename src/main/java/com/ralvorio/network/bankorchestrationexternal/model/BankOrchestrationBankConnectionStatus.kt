/*
 * Defines the connection states that Gson maps to and from JSON strings, one constant per state.
 * Each constant carries an annotation with the exact text it reads and writes. Gson matches on the
 * annotation, so these wire names must stay identical to the strings in the JSON.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

/**
 * For every constant, the Kotlin name, the private value and the annotated JSON text are the same
 * string.
 */
enum class BankOrchestrationBankConnectionStatus(private val value: String) {
    /**
     * Under Gson's enum adapter, a JSON string that matches none of these annotations deserializes
     * to null instead of throwing. This includes a string that differs only in letter case, so
     * fields of this type must handle null.
     */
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
    @SerializedName("AwaitingEmailValidation")
    AwaitingEmailValidation("AwaitingEmailValidation"),
    @SerializedName("PendingDelete")
    PendingDelete("PendingDelete"),
    @SerializedName("Deleted")
    Deleted("Deleted"),
    /**
     * Pending and PendingProviderAction are distinct strings, and Gson compares the whole text, so
     * neither one matches the other.
     */
    @SerializedName("Pending")
    Pending("Pending"),
    @SerializedName("PendingProviderAction")
    PendingProviderAction("PendingProviderAction")
}
