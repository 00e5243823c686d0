/*
 * Optional test tags for the sheet's title, close button and body.
 */
package com.ralvorio.card.screens.viewcarddetails.views.compose

data class ViewCardDetailsSheetTestTags(
    val labelTag: String = "",
    val labelIconButtonTag: String = "",
    val contentTag: String = ""
)
