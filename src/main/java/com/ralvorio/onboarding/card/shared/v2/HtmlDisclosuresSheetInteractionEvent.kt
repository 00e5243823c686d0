/*
 * Closed set of user events for an HTML disclosures sheet: opening it, following a link,
 * dismissing it.
 */
package com.ralvorio.onboarding.card.shared.v2

sealed class HtmlDisclosuresSheetInteractionEvent {

    data object HtmlDisclosuresClicked : HtmlDisclosuresSheetInteractionEvent()

    /**
     * Holds the link exactly as given.
     */
    data class OpenUrl(val url: String) : HtmlDisclosuresSheetInteractionEvent()

    data object DismissHtmlDisclosures : HtmlDisclosuresSheetInteractionEvent()
}
