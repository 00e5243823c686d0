/*
 * One-off UI actions posted to the quick-cash fragment's event stream.
 */
package com.ralvorio.quickcash

sealed class QuickCashEvent {

    data class OpenUrl(
        val url: String,
        val finish: Boolean = false,
        val usePartnerRedirectUrl: Boolean = false,
    ) : QuickCashEvent()

}
