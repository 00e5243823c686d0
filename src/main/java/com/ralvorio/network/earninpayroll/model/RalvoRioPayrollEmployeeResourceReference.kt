/*
 * Identifies an employee by three string keys, sbId, employerId and employeeId, mapped from
 * snake_case JSON names.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollEmployeeResourceReference(
    @SerializedName("sb_id")
    val sbId: String,
    @SerializedName("employer_id")
    val employerId: String,
    @SerializedName("employee_id")
    val employeeId: String
)
