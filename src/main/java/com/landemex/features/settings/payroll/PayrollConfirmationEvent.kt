/*
 * Defines the one-off events the payroll confirmation screen receives.
 */
package com.landemex.features.settings.payroll

import com.ralvorio.core.exceptions.RalvorioException

sealed class PayrollConfirmationEvent {

    data class Error(val error: RalvorioException) : PayrollConfirmationEvent()
}
