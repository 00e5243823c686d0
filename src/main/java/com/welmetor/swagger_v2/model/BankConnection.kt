/*
 * Describes a bank connection as Gson reads and writes it. Each property's backing field carries
 * its JSON key through @field:SerializedName, and Gson reflects on fields, so the PascalCase keys
 * are used rather than the Kotlin names. The nested Challenge and BankAccount lists are mapped by
 * their own classes. The Status string is mapped onto the nested enum by the SerializedName
 * annotation on each constant.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * With default settings, Gson allocates this class without running its constructor, because the
 * class has no no-argument constructor. As a result, the null defaults on status and accounts are
 * not applied by Gson. A key missing from the JSON also leaves a non-null property such as
 * challenges or bankName holding null.
 */
data class BankConnection(


    @field:SerializedName("Id")
    val id: String,

    @field:SerializedName("BankId")
    val bankId: String,

    @field:SerializedName("BankName")
    val bankName: String,

    @field:SerializedName("Active")
    val active: Boolean,

    @field:SerializedName("Challenges")
    val challenges: List<com.welmetor.swagger_v2.model.Challenge>,

    @field:SerializedName("Status")
    val status: com.welmetor.swagger_v2.model.BankConnection.Status? = null,

    @field:SerializedName("Accounts")
    val accounts: List<com.welmetor.swagger_v2.model.BankAccount>? = null
) {

    /**
     * Connection status
     *
     * Values: Healthy,UnverifiedLoginCredentials,InvalidCredentials,InvalidUserName,InvalidPassword,InvalidPin,PendingAnswersToSecurityQuestions,IncorrectAnswersToSecurityQuestions,BlockedByRestrictiveSettings,InvalidCredentialsUpdate,UserActionRequiredAtFi,PasswordChangeRequiredAtFi,AccountLockedAtFi,NoAccountsAreAvailableAtFi,AccountSetupIncompleteAtFi,SecurityReset,BankUnsupported,UnresponsiveDueToProviderError,UnresponsiveDueToAhError,PendingDelete,Deleted,Pending,AwaitingEmailValidation
     */
    @Suppress("EnumEntryName", "ktlint:enum-entry-name-case")
    enum class Status(val value: kotlin.String) {
        /**
         * Gson matches the JSON string against each constant's SerializedName, and value repeats
         * that same string for code that needs the wire form; for example, "Healthy" maps to
         * Healthy and back. Under Gson's default enum handling, a string that matches no constant
         * deserializes to null, which the nullable status property accepts.
         */
        @SerializedName(value = "Healthy") Healthy("Healthy"),
        @SerializedName(value = "UnverifiedLoginCredentials") UnverifiedLoginCredentials("UnverifiedLoginCredentials"),
        @SerializedName(value = "InvalidCredentials") InvalidCredentials("InvalidCredentials"),
        @SerializedName(value = "InvalidUserName") InvalidUserName("InvalidUserName"),
        @SerializedName(value = "InvalidPassword") InvalidPassword("InvalidPassword"),
        @SerializedName(value = "InvalidPin") InvalidPin("InvalidPin"),
        @SerializedName(
            value = "PendingAnswersToSecurityQuestions",
        ) PendingAnswersToSecurityQuestions("PendingAnswersToSecurityQuestions"),
        @SerializedName(
            value = "IncorrectAnswersToSecurityQuestions",
        ) IncorrectAnswersToSecurityQuestions("IncorrectAnswersToSecurityQuestions"),
        @SerializedName(
            value = "BlockedByRestrictiveSettings",
        ) BlockedByRestrictiveSettings("BlockedByRestrictiveSettings"),
        @SerializedName(
            value = "InvalidCredentialsUpdate",
        ) InvalidCredentialsUpdate("InvalidCredentialsUpdate"),
        @SerializedName(value = "UserActionRequiredAtFi") UserActionRequiredAtFi("UserActionRequiredAtFi"),
        @SerializedName(
            value = "PasswordChangeRequiredAtFi",
        ) PasswordChangeRequiredAtFi("PasswordChangeRequiredAtFi"),
        @SerializedName(value = "AccountLockedAtFi") AccountLockedAtFi("AccountLockedAtFi"),
        @SerializedName(
            value = "NoAccountsAreAvailableAtFi",
        ) NoAccountsAreAvailableAtFi("NoAccountsAreAvailableAtFi"),
        @SerializedName(
            value = "AccountSetupIncompleteAtFi",
        ) AccountSetupIncompleteAtFi("AccountSetupIncompleteAtFi"),
        @SerializedName(value = "SecurityReset") SecurityReset("SecurityReset"),
        @SerializedName(value = "BankUnsupported") BankUnsupported("BankUnsupported"),
        @SerializedName(
            value = "UnresponsiveDueToProviderError",
        ) UnresponsiveDueToProviderError("UnresponsiveDueToProviderError"),
        @SerializedName(
            value = "UnresponsiveDueToAhError",
        ) UnresponsiveDueToAhError("UnresponsiveDueToAhError"),
        @SerializedName(value = "PendingDelete") PendingDelete("PendingDelete"),
        @SerializedName(value = "Deleted") Deleted("Deleted"),
        @SerializedName(value = "Pending") Pending("Pending"),
        @SerializedName(value = "AwaitingEmailValidation") AwaitingEmailValidation("AwaitingEmailValidation"),
        /**
         * A status added on the server needs its own constant here, with the annotation and value
         * strings identical. Otherwise it arrives as null rather than failing.
         */
        @SerializedName(value = "PendingProviderAction") PendingProviderAction("PendingProviderAction"),
    }
}
