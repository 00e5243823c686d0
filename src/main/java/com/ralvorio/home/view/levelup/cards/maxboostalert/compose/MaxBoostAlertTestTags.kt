/*
 * Test tag strings for the card, title and close button in MaxBoostAlertCardView.
 */
package com.ralvorio.home.view.levelup.cards.maxboostalert.compose

object MaxBoostAlertTestTags {
    const val CARD = "MaxBoostAlertTestTags_Card"
    const val DISMISS = "MaxBoostAlertTestTags_Dismiss"
    const val TITLE = "MaxBoostAlertTestTags_Title"
}
