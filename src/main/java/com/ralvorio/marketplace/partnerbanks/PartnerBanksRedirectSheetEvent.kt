/*
 * One-off events from the sheet's view model, each handled once by the fragment.
 */
package com.ralvorio.marketplace.partnerbanks

internal sealed class PartnerBanksRedirectSheetEvent {
    data class OpenWebView(val url: String) : PartnerBanksRedirectSheetEvent()
}
