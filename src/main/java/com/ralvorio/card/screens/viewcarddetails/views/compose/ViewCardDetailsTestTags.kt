package com.ralvorio.card.screens.viewcarddetails.views.compose

/**
 * Test tags for the View Card Details screen.
 */
object ViewCardDetailsTestTags {
    /**
     * Set on the header title label in PageHeaderTitle.
     */
    const val HEADER_LABEL = "card-details-title"
}
