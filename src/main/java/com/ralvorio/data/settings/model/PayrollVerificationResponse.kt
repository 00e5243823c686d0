package com.ralvorio.data.settings.model

/**
 * Class to handle the result of the user payroll
 */
data class PayrollVerificationResponse(
    val employerName: String,
    val failureReason: Int?,
    val message: String?,
    val success: Boolean?,
    val nextPayCheckDateInUtc: Long?,
    val messages: List<PayrollMessage>
)
