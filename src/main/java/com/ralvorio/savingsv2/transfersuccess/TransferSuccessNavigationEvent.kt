/*
 * Holds the navigation requests the view model sends; the fragment handler answers CloseScreen by
 * going back.
 */
package com.ralvorio.savingsv2.transfersuccess

sealed interface TransferSuccessNavigationEvent {

    data object CloseScreen : TransferSuccessNavigationEvent

}
