/*
 * Gson JSON model for a bank connection in a trimmed form: it keeps Id, BankId, BankName, Active,
 * Status and Accounts, but has no Challenges, ProviderId or BankUrl. Active and Accounts are
 * private, so outside this class only Gson, equals, hashCode and toString see them. Status is its
 * own nested enum, with the same JSON strings as BankConnection.Status.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * As with BankConnection, Gson fills the fields without calling a constructor. A missing Id,
 * BankId or BankName leaves that non-null String holding null, and a missing Active leaves false.
 */
data class BankConnectionV3(
    @SerializedName("Id") val id: String,
    @SerializedName("BankId") val bankId: String,
    @SerializedName("BankName") val bankName: String,
    @SerializedName("Active") private val active: Boolean,
    @SerializedName("Status") val status: Status? = null,
    @SerializedName("Accounts") private val accounts: List<BankAccount>? = null
) {
    /**
     * This enum is a separate type from BankConnection.Status, even though its constants and
     * strings match one for one. Moving a value between the two needs a mapping, for example by
     * constant name, and an unknown string again deserializes to null.
     */
    enum class Status(private val value: String) {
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

        @SerializedName("PendingDelete")
        PendingDelete("PendingDelete"),

        @SerializedName("Deleted")
        Deleted("Deleted"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("PendingProviderAction")
        PendingProviderAction("PendingProviderAction"),

        @SerializedName("AwaitingEmailValidation")
        AwaitingEmailValidation("AwaitingEmailValidation");
    }
}
