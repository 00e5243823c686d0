/*
 * Gson model pairing a work email with its status. Every parameter has a default, so a key missing
 * from the payload leaves that field null. The nested enum maps each status string to a constant
 * through its @SerializedName.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class WorkEmailInformationMessage(
    @SerializedName("WorkEmailStatus")
    val workEmailStatus: WorkEmailStatus? = null,
    @SerializedName("WorkEmail")
    val workEmail: String? = null
) {

    enum class WorkEmailStatus(private val value: String) {
        @SerializedName("OptOut")
        OptOut("OptOut"),

        @SerializedName("Error")
        Error("Error"),

        @SerializedName("Verified")
        Verified("Verified"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("ToBeVerified")
        ToBeVerified("ToBeVerified"),

        @SerializedName("Blocked")
        Blocked("Blocked")
    }

}
