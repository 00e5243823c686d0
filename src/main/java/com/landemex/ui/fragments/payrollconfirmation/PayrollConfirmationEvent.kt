/*
 * One-shot payroll confirmation screen events; the only case carries an error.
 */
package com.landemex.ui.fragments.payrollconfirmation

import com.ralvorio.core.exceptions.RalvorioException

sealed class PayrollConfirmationEvent {
    data class Error(val error: RalvorioException) : PayrollConfirmationEvent()
}
