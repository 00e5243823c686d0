/*
 * Result of a payroll verification: employer name, an optional success flag, a numeric failure
 * reason, a message, the next paycheck date as a Long, and PayrollMessage entries. Only
 * employerName lacks a default when constructing it.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PayrollVerificationResponse(
    @SerializedName("EmployerName") val employerName: String,
    @SerializedName("FailureReason") val failureReason: Int? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("NextPayCheckDateInUtc") val nextPayCheckDateInUtc: Long? = null,
    @SerializedName("PayrollMessages") val payrollMessages: List<PayrollMessage>? = null
)
