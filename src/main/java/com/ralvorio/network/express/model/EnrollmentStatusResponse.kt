package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName

/**
 * The user's express enrollment status, as getEnrollmentStatus returns it. A status the app does
 * not know reads as null.
 */
data class EnrollmentStatusResponse(
    @SerializedName("Status") val status: Status? = null,
) {
    enum class Status {
        @SerializedName("PassedKyc") PassedKyc,
        @SerializedName("Enrolled") Enrolled,
        @SerializedName("PayrollProviderSwitchPending") PayrollProviderSwitchPending,
        @SerializedName("PayrollProviderSwitch") PayrollProviderSwitch,
        @SerializedName("PayrollProviderSwitchFailed") PayrollProviderSwitchFailed,
        @SerializedName("Complete") Complete,
        @SerializedName("Approved") Approved,
    }
}
