/*
 * Two events: tapping the error call-to-action, and replacing the title text.
 */
package com.ralvorio.creditmonitoring.totalaccounts.data

sealed class TotalAccountsEvent {
    data object OnErrorCtaClicked : TotalAccountsEvent()
    data class UpdateTitle(val title: String) : TotalAccountsEvent()
}
