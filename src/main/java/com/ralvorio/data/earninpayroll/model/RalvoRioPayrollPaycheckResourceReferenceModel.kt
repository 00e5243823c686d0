/*
 * Identifies one paycheck by four required strings: sbId, employerId, employeeId and transId.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollPaycheckResourceReferenceModel(
    val sbId: String,
    val employerId: String,
    val employeeId: String,
    val transId: String,
)
