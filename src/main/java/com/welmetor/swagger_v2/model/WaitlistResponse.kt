/*
 * Gson-mapped wrapper for one optional waitlist status.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class WaitlistResponse(
    @SerializedName("Status")
    val status: Status? = null
) {
    /**
     * Gson maps names absent from these constants to a null status.
     */
    enum class Status(val value: String) {
        @SerializedName(value = "None") None("None"),
        @SerializedName(value = "Pending") Pending("Pending"),
        @SerializedName(value = "Approved") Approved("Approved")
    }
}
