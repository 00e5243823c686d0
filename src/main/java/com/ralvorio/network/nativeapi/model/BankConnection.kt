/*
 * Gson JSON model for one connection to a bank, read from PascalCase keys such as "BankId" and
 * "Challenges". Id, BankId, BankName, Active and Challenges have no defaults; Status, Accounts,
 * ProviderId and BankUrl are optional and default to null. Status uses the nested enum, and each
 * constant matches exactly one JSON string.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Because not every parameter has a default, Kotlin generates no no-argument constructor, so Gson
 * builds the object without running one. A key missing from the JSON therefore leaves its field
 * null or false, even for the non-null types, and the "= null" defaults apply only when Kotlin
 * code calls the constructor.
 */
data class BankConnection(
    @SerializedName("Id") val id: String,
    @SerializedName("BankId") val bankId: String,
    @SerializedName("BankName") val bankName: String,
    @SerializedName("Active") val active: Boolean,
    @SerializedName("Challenges") val challenges: List<Challenge>,
    @SerializedName("Status") val status: Status? = null,
    @SerializedName("Accounts") val accounts: List<BankAccount>? = null,
    @SerializedName("ProviderId") val providerId: String? = null,
    @SerializedName("BankUrl") val bankUrl: String? = null
) {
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
