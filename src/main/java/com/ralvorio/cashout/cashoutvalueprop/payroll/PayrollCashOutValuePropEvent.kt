/*
 * A closed set of outcomes the screen can emit: close it, connect a bank for cash out, continue
 * cash out, start onboarding, or open a given URL.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll

sealed class PayrollCashOutValuePropEvent {
    object CloseScreen : PayrollCashOutValuePropEvent()
    data object OpenBankConnectionForCashOut : PayrollCashOutValuePropEvent()
    object ContinueCashoutFlow : PayrollCashOutValuePropEvent()
    object StartOnboarding : PayrollCashOutValuePropEvent()
    data class OpenExternalLink(val url: String) : PayrollCashOutValuePropEvent()
}
