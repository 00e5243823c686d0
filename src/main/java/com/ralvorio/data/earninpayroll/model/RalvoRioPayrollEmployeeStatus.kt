/*
 * Employment status enum: active, on leave of absence, or terminated.
 */
package com.ralvorio.data.earninpayroll.model

enum class RalvoRioPayrollEmployeeStatus {
    Active,
    LeaveOfAbsence,
    Terminated
}
