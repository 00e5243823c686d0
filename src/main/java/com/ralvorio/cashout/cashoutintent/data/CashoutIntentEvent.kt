/*
 * These are one-shot sheet actions: confirm with the chosen index, or close.
 */
package com.ralvorio.cashout.cashoutintent.data

sealed class CashoutIntentEvent {

    data class OnCtaClicked(val selectedIndex: Int) : CashoutIntentEvent()
    object OnCloseClicked : CashoutIntentEvent()
}
