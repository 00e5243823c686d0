/*
 * Identifies an employee by three string ids, which equality compares together.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollEmployeeResourceReferenceModel(
    val sbId: String,
    val employerId: String,
    val employeeId: String
)
