/*
 * Holds the key strings that the mappers compare with each view element's key. An element whose
 * key is not listed here is ignored by every mapper.
 */
package com.ralvorio.data.marketplace.template.domain

internal object TemplateComponentKey {

    const val TITLE_TEXT = "title-text"
    const val TERTIARY_CTA_TEXT = "tertiary-cta-text"
    const val TERTIARY_CTA_ACTION = "tertiary-cta-action"
    const val CTA_TEXT = "cta-text"
    const val CTA_CONTEXT_ACTION = "cta-context-action"
    const val CARD_ICON = "card-icon"
    const val CARD_TITLE = "card-title"
    const val CARD_DESCRIPTION = "card-description"
    const val LEGAL_TEXT = "legal-text"
    const val BULLETS = "bullets"
}
