/*
 * The two one-shot events the view model sends: continue to onboarding, or close.
 */
package com.ralvorio.cashout.cashoutvalueprop

sealed class CashoutValuePropEvent {
    object ContinueFlow : CashoutValuePropEvent()
    object CloseScreen : CashoutValuePropEvent()
}
