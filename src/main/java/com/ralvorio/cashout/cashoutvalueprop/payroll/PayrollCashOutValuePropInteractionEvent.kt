/*
 * A closed set of user actions on the value prop screen, including close, continue, opening and
 * dismissing the disclosures sheet, and tapping a link with its URL.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll

sealed class PayrollCashOutValuePropInteractionEvent {
    object CloseClicked : PayrollCashOutValuePropInteractionEvent()
    object ContinueClicked : PayrollCashOutValuePropInteractionEvent()
    object ViewDisclosuresClicked : PayrollCashOutValuePropInteractionEvent()
    object DismissViewDisclosuresClicked : PayrollCashOutValuePropInteractionEvent()
    data class LinkClicked(val url: String) : PayrollCashOutValuePropInteractionEvent()
}
