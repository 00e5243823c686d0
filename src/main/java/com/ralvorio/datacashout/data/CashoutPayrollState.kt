/*
 * Five payroll states, declared from INELIGIBLE through ENROLLED.
 */
package com.ralvorio.datacashout.data

enum class CashoutPayrollState {
    INELIGIBLE,
    ELIGIBLE,
    ENROLLMENT_STARTED,
    PENDING_TOS,
    ENROLLED
}
