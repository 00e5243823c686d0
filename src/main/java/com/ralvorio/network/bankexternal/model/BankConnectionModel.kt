/*
 * Gson model of a bank connection returned by connectV2, with its status, challenges and accounts.
 * Its JSON keys are PascalCase, unlike the camelCase keys of BankAccountModel, and Gson matches
 * them case-sensitively, so changing a key's case stops that field from being read. Only id,
 * bankId, bankName and active have no default; the other fields are nullable and default to null
 * when the object is built in Kotlin.
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

data class BankConnectionModel(
    @SerializedName("Id") val id: String,
    @SerializedName("BankId") val bankId: String,
    @SerializedName("BankName") val bankName: String,
    @SerializedName("Active") val active: Boolean,
    @SerializedName("Status") val status: Status? = null,
    @SerializedName("Created") val created: String? = null,
    @SerializedName("Updated") val updated: String? = null,
    @SerializedName("Challenges") val challenges: List<ChallengeModel>? = null,
    @SerializedName("Accounts") val accounts: List<BankAccountModel>? = null,
    @SerializedName("ProviderId") val providerId: String? = null
) {

    /**
     * Connection status values; each SerializedName equals both the constant's name and its
     * constructor value, so reading and writing use the same string. With Gson's default enum
     * handling, a string not listed here is read as null rather than failing, which the nullable
     * status field allows.
     */
    enum class Status(private val value: String) {
        /**
         * Undefined is an ordinary constant matched from the string "Undefined"; it is not what
         * Gson yields for an unknown string.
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

        @SerializedName("Pending")
        Pending("Pending"),

        /**
         * A new status needs its SerializedName set to the exact string the server sends, or Gson
         * will not match it.
         */
        @SerializedName("PendingProviderAction")
        PendingProviderAction("PendingProviderAction")
    }
}
