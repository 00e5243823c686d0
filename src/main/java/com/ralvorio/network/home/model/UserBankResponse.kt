/*
 * Describes one linked bank account as Gson reads it from a JSON response. Each property binds to
 * the JSON key named in its @SerializedName, so renaming a Kotlin property leaves the wire format
 * unchanged. Five properties are non-null; the other six default to null and stay null when their
 * key is absent. The nested enum turns the connection status string into a fixed constant.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover all eleven properties, so two responses
 * differing only in an optional field such as bankAccountNickName are not equal.
 */
data class UserBankResponse(
    @SerializedName("bankAccountLastFour") val bankAccountLastFour: String,
    @SerializedName("bankBalanceInCents") val bankBalanceInCents: Long,
    @SerializedName("bankBalanceTimeElapsed") val bankBalanceTimeElapsed: Long,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("accountOrRoutingNumberMissing") val accountOrRoutingNumberMissing: Boolean,
    @SerializedName("displayBankAccountLastFour") val displayBankAccountLastFour: String? = null,
    @SerializedName("bankAccountNickName") val bankAccountNickName: String? = null,
    @SerializedName("financialInstitutionId") val financialInstitutionId: Long? = null,
    @SerializedName("isLinkedBankAccountBlocked") val isLinkedBankAccountBlocked: Boolean? = null,
    @SerializedName("neobankAccount") val neobankAccount: Boolean? = null,
    @SerializedName("bankConnectionStatus") val bankConnectionStatus: BankConnectionStatus? = null
) {
    enum class BankConnectionStatus(val value: String) {
        /**
         * Undefined is a real constant sent as the string "Undefined", and it differs from the
         * null the property holds when the key is missing or its string is not matched.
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

        /**
         * These two constants differ only in their suffix, and matching is by exact string, so
         * each name must keep the spelling the JSON uses.
         */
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

        @SerializedName("PendingProviderAction")
        PendingProviderAction("PendingProviderAction")
    }
}
