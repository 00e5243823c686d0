/*
 * Gson-mapped work email details: an optional status drawn from six states and an optional address
 * string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class WorkEmailInformationMessage(
    @SerializedName("WorkEmailStatus")
    val workEmailStatus: WorkEmailStatus? = null,
    @SerializedName("WorkEmail")
    val workEmail: String? = null
) {
    /**
     * Any status name outside these six deserializes to null under Gson's enum handling.
     */
    enum class WorkEmailStatus(val value: String) {
        @SerializedName(value = "OptOut") OptOut("OptOut"),
        @SerializedName(value = "Error") Error("Error"),
        @SerializedName(value = "Verified") Verified("Verified"),
        @SerializedName(value = "Pending") Pending("Pending"),
        @SerializedName(value = "ToBeVerified") ToBeVerified("ToBeVerified"),
        @SerializedName(value = "Blocked") Blocked("Blocked")
    }
}
