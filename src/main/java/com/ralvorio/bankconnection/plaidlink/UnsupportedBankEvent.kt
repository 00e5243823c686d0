/*
 * Commands for the unsupported-bank screen: open a URL, or show or hide loading.
 */
package com.ralvorio.bankconnection.plaidlink

sealed class UnsupportedBankEvent {
    data class OpenWebView(val url: String) : UnsupportedBankEvent()

    object ShowLoading : UnsupportedBankEvent()

    object HideLoading : UnsupportedBankEvent()
}
