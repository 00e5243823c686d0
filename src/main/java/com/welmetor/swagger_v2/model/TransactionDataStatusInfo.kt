/*
 * Carries an optional status code for transaction data, which Gson reads from the JSON key
 * copyCode into the nested CopyCode enum. Each constant's SerializedName and its value property
 * hold the same string, so value gives back the exact wire text. A missing key, or a string that
 * matches no constant, leaves copyCode null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Additional status information for transaction data.
 */
data class TransactionDataStatusInfo (

    @SerializedName("copyCode")
    val copyCode: TransactionDataStatusInfo.CopyCode? = null

) {

    /**
     *
     * Values: AccountInfoObsolete,AccountLockedAtFi,AccountSetupIncompleteAtFi,BankUnsupported,BlockedByRestrictiveSettings,Default,Deleted,GoodConnectionsNoTransactions,IncorrectAnswersToSecurityQuestions,InvalidCredentials,InvalidPin,NoAccountsAreAvailableAtFi,Pending,PendingAnswersToSecurityQuestions,PendingDelete,ReceivingTransactions,UnsupportedMfa,UserActionRequiredAtFi
     */
    enum class CopyCode(val value: kotlin.String) {

        /**
         * Gson matches the JSON text against each SerializedName exactly, including case, so a
         * constant's Kotlin name can change without affecting the wire format as long as this
         * annotation stays.
         */
        @SerializedName("AccountInfoObsolete")
        AccountInfoObsolete("AccountInfoObsolete"),

        @SerializedName("AccountLockedAtFi")
        AccountLockedAtFi("AccountLockedAtFi"),

        @SerializedName("AccountSetupIncompleteAtFi")
        AccountSetupIncompleteAtFi("AccountSetupIncompleteAtFi"),

        @SerializedName("BankUnsupported")
        BankUnsupported("BankUnsupported"),

        @SerializedName("BlockedByRestrictiveSettings")
        BlockedByRestrictiveSettings("BlockedByRestrictiveSettings"),

        /**
         * Default is an ordinary constant, picked only when the JSON holds the string Default;
         * Gson does not fall back to it for unrecognized codes.
         */
        @SerializedName("Default")
        Default("Default"),

        @SerializedName("Deleted")
        Deleted("Deleted"),

        @SerializedName("GoodConnectionsNoTransactions")
        GoodConnectionsNoTransactions("GoodConnectionsNoTransactions"),

        @SerializedName("IncorrectAnswersToSecurityQuestions")
        IncorrectAnswersToSecurityQuestions("IncorrectAnswersToSecurityQuestions"),

        @SerializedName("InvalidCredentials")
        InvalidCredentials("InvalidCredentials"),

        @SerializedName("InvalidPin")
        InvalidPin("InvalidPin"),

        @SerializedName("NoAccountsAreAvailableAtFi")
        NoAccountsAreAvailableAtFi("NoAccountsAreAvailableAtFi"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("PendingAnswersToSecurityQuestions")
        PendingAnswersToSecurityQuestions("PendingAnswersToSecurityQuestions"),

        @SerializedName("PendingDelete")
        PendingDelete("PendingDelete"),

        @SerializedName("ReceivingTransactions")
        ReceivingTransactions("ReceivingTransactions"),

        @SerializedName("UnsupportedMfa")
        UnsupportedMfa("UnsupportedMfa"),

        /**
         * The semicolon ends the constant list, so new codes go before it, each with a matching
         * SerializedName and value string.
         */
        @SerializedName("UserActionRequiredAtFi")
        UserActionRequiredAtFi("UserActionRequiredAtFi");
    }
}
