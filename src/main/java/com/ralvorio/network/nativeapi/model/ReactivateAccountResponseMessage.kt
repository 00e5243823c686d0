/*
 * Holds the account status that a reactivation response reports, which Gson reads from the
 * NewUserStatus key. Each constant's SerializedName matches its value string exactly, so value
 * gives back the same text that came over the wire.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the response message after reactivating a user's account.
 */
data class ReactivateAccountResponseMessage(
    @SerializedName("NewUserStatus")
    val newUserStatus: NewUserStatus? = null
) {

    /**
     * New status of the user account
     *
     * Values: Unknown,New,Approved,Pending,Active,InActive,Deleted,UnderReview,MonitoredActive,Bankrupt,AuthorizationRevoked,ClosedBankAccount,UnauthorizedBankAccount,PendingDeletion
     */
    enum class NewUserStatus(val value: String) {
        /**
         * Unknown is a real wire value. A missing key, or a string that matches no SerializedName,
         * leaves newUserStatus null instead.
         */
        @SerializedName("Unknown")
        Unknown("Unknown"),

        @SerializedName("New")
        New("New"),

        @SerializedName("Approved")
        Approved("Approved"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("Active")
        Active("Active"),

        @SerializedName("InActive")
        InActive("InActive"),

        @SerializedName("Deleted")
        Deleted("Deleted"),

        @SerializedName("UnderReview")
        UnderReview("UnderReview"),

        @SerializedName("MonitoredActive")
        MonitoredActive("MonitoredActive"),

        @SerializedName("Bankrupt")
        Bankrupt("Bankrupt"),

        @SerializedName("AuthorizationRevoked")
        AuthorizationRevoked("AuthorizationRevoked"),

        @SerializedName("ClosedBankAccount")
        ClosedBankAccount("ClosedBankAccount"),

        @SerializedName("UnauthorizedBankAccount")
        UnauthorizedBankAccount("UnauthorizedBankAccount"),

        /**
         * The last constant ends without a semicolon because the enum declares no members after
         * it; adding any member would require one here.
         */
        @SerializedName("PendingDeletion")
        PendingDeletion("PendingDeletion")
    }
}
