/*
 * Two singleton signals that tell the screen to show or hide its loading indicator.
 */
package com.ralvorio.bankconnection.login

sealed class BankConnectionLoadingEvent {
    object ShowLoading : BankConnectionLoadingEvent()
    object HideLoading : BankConnectionLoadingEvent()
}
