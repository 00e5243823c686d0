/*
 * Describes the user's work profile as read from JSON by Gson, with two nested enums that map the
 * server's status strings. Every field is nullable and defaults to null, so a missing key leaves
 * that field null.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * The working profile of the user
 */
data class Profile(

    @SerializedName("workLocationStatus")
    val workLocationStatus: WorkLocationStatus? = null,
    @SerializedName("workEmailStatus")
    val workEmailStatus: WorkEmailStatus? = null,
    @SerializedName("employerName")
    val employerName: String? = null

) {

    /**
     * Work location approval status
     *
     * Values: PendingApproval,Approved,Rejected,Deprecated,NoLocationProvided
     */
    enum class WorkLocationStatus(val value: String) {
        @SerializedName("PendingApproval") PendingApproval("PendingApproval"),
        @SerializedName("Approved") Approved("Approved"),
        @SerializedName("Rejected") Rejected("Rejected"),
        @SerializedName("Deprecated") Deprecated("Deprecated"),
        @SerializedName("NoLocationProvided") NoLocationProvided("NoLocationProvided"),
    }

    /**
     * Work email verification status
     *
     * Values: ToBeVerified,OptOut,Error,Verified,Pending,Blocked
     */
    enum class WorkEmailStatus(val value: String) {
        /**
         * This enum uses the same pattern, with identical JSON text and value for every constant.
         */
        @SerializedName("ToBeVerified") ToBeVerified("ToBeVerified"),
        @SerializedName("OptOut") OptOut("OptOut"),
        @SerializedName("Error") Error("Error"),
        @SerializedName("Verified") Verified("Verified"),
        @SerializedName("Pending") Pending("Pending"),
        @SerializedName("Blocked") Blocked("Blocked"),
    }

}
