/*
 * Holds what the early pay explainer screen shows: loading flag, bank account text, fee, an
 * optional modal and cash out enrollment.
 */
package com.ralvorio.ddupgrade.payroll.states

import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.payroll.ErrorModalViewState

data class PayrollEarlyPayExplainerState(
    val loading: Boolean = false,
    val bankAccount: String,
    val feeAmount: Cents,
    val modalViewState: ErrorModalViewState? = null,
    val isCashoutEnrolled: Boolean = false
)
