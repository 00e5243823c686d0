/*
 * Closed set of screen events, so a when can cover app bar taps, exit with a success flag, and the
 * call-to-action tap.
 */
package com.ralvorio.debitcard.ui.model

sealed class DebitCardScreenEvent {
    data class OnAppBarIconClicked(val buttonItemType: AddDebitCardScreenModel.ButtonItemType) : DebitCardScreenEvent()
    data class OnExit(val success: Boolean) : DebitCardScreenEvent()
    object OnCtaBtnClicked : DebitCardScreenEvent()

}
