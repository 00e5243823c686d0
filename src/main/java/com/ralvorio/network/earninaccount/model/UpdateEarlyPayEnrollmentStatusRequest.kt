/*
 * Request body wrapping one early-pay enrollment status, which Gson serializes under the key
 * earlyPayEnrollmentStatus.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class UpdateEarlyPayEnrollmentStatusRequest(
    @SerializedName("earlyPayEnrollmentStatus") val earlyPayEnrollmentStatus: EarlyPayEnrollmentStatus
)
