/*
 * Lists the connection states a value can report, and each constant keeps its JSON string in
 * value. SerializedName ties every constant to that identical string, so Gson maps JSON to and
 * from these constants exactly, case included. Gson yields null for an incoming string that
 * matches no constant.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * 
 * Values: Undefined,Healthy,UnverifiedLoginCredentials,InvalidCredentials,InvalidUserName,InvalidPassword,InvalidPin,PendingAnswersToSecurityQuestions,IncorrectAnswersToSecurityQuestions,BlockedByRestrictiveSettings,InvalidCredentialsUpdate,UserActionRequiredAtFi,PasswordChangeRequiredAtFi,AccountLockedAtFi,NoAccountsAreAvailableAtFi,AccountSetupIncompleteAtFi,SecurityReset,BankUnsupported,UnresponsiveDueToProviderError,UnresponsiveDueToAhError,Deleted,PendingDelete,Pending
 */
enum class ConnectionStatus(val value: String){
    /**
     * Undefined is an ordinary constant. Gson assigns it only when the JSON holds the exact string
     * "Undefined", never for a missing or unknown value.
     */
    @SerializedName("Undefined") Undefined("Undefined"),
    @SerializedName("Healthy") Healthy("Healthy"),
    @SerializedName("UnverifiedLoginCredentials") UnverifiedLoginCredentials("UnverifiedLoginCredentials"),
    @SerializedName("InvalidCredentials") InvalidCredentials("InvalidCredentials"),
    @SerializedName("InvalidUserName") InvalidUserName("InvalidUserName"),
    @SerializedName("InvalidPassword") InvalidPassword("InvalidPassword"),
    @SerializedName("InvalidPin") InvalidPin("InvalidPin"),
    @SerializedName("PendingAnswersToSecurityQuestions") PendingAnswersToSecurityQuestions("PendingAnswersToSecurityQuestions"),
    @SerializedName("IncorrectAnswersToSecurityQuestions") IncorrectAnswersToSecurityQuestions("IncorrectAnswersToSecurityQuestions"),
    @SerializedName("BlockedByRestrictiveSettings") BlockedByRestrictiveSettings("BlockedByRestrictiveSettings"),
    @SerializedName("InvalidCredentialsUpdate") InvalidCredentialsUpdate("InvalidCredentialsUpdate"),
    @SerializedName("UserActionRequiredAtFi") UserActionRequiredAtFi("UserActionRequiredAtFi"),
    @SerializedName("PasswordChangeRequiredAtFi") PasswordChangeRequiredAtFi("PasswordChangeRequiredAtFi"),
    @SerializedName("AccountLockedAtFi") AccountLockedAtFi("AccountLockedAtFi"),
    @SerializedName("NoAccountsAreAvailableAtFi") NoAccountsAreAvailableAtFi("NoAccountsAreAvailableAtFi"),
    @SerializedName("AccountSetupIncompleteAtFi") AccountSetupIncompleteAtFi("AccountSetupIncompleteAtFi"),
    @SerializedName("SecurityReset") SecurityReset("SecurityReset"),
    @SerializedName("BankUnsupported") BankUnsupported("BankUnsupported"),
    @SerializedName("UnresponsiveDueToProviderError") UnresponsiveDueToProviderError("UnresponsiveDueToProviderError"),
    @SerializedName("UnresponsiveDueToAhError") UnresponsiveDueToAhError("UnresponsiveDueToAhError"),
    /**
     * Deleted, PendingDelete and Pending are separate values. Because Gson compares whole strings,
     * "PendingDelete" never resolves to Pending.
     */
    @SerializedName("Deleted") Deleted("Deleted"),
    @SerializedName("PendingDelete") PendingDelete("PendingDelete"),
    /**
     * The semicolon closes the constant list. For every constant here, Kotlin's built-in name
     * equals value, so either one gives the wire string.
     */
    @SerializedName("Pending") Pending("Pending");
}
