/*
 * Two one-shot signals the view model sends the activity: close, or continue.
 */
package com.ralvorio.recurringbills.valueprop

sealed class RecurringBillsValuePropEvent {
    object CloseScreen : RecurringBillsValuePropEvent()
    object ContinueFlow : RecurringBillsValuePropEvent()
}
