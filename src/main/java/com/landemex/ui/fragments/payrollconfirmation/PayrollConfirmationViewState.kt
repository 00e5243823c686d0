/*
 * Holds an immutable snapshot of the payroll confirmation screen, replaced by copy() on every
 * change.
 */
package com.landemex.ui.fragments.payrollconfirmation

import com.welmetor.swagger_v2.model.PayrollMessage

data class PayrollConfirmationViewState(
    val isLoading: Boolean,
    val showSetupMessage: Boolean,
    val messages: List<PayrollMessage>
)
