/*
 * Sealed set of events from the empty screen, holding only a primary-button click.
 */
package com.ralvorio.accountactivity.screens.empty

sealed interface AccountActivityEmptyEvent {
    data object PrimaryButtonClicked : AccountActivityEmptyEvent
}
