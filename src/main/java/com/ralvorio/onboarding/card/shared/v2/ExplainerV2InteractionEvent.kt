/*
 * Lists the user actions an explainer screen reports to the base view model. Data cases carry a
 * bottom sheet's title and content or a URL to open, while the object cases carry nothing.
 */
package com.ralvorio.onboarding.card.shared.v2

sealed class ExplainerV2InteractionEvent {
    object BackClicked : ExplainerV2InteractionEvent()
    object CtaClicked : ExplainerV2InteractionEvent()
    object DisclaimerClicked : ExplainerV2InteractionEvent()
    object ViewDisclosures : ExplainerV2InteractionEvent()
    object DismissViewDisclosures : ExplainerV2InteractionEvent()
    data class DynamicContentButtonClicked(val title: String, val content: String) : ExplainerV2InteractionEvent()
    data class LegalTextLinkClicked(val url: String) : ExplainerV2InteractionEvent()
    data class DynamicLinkButtonClicked(val url: String) : ExplainerV2InteractionEvent()
}
