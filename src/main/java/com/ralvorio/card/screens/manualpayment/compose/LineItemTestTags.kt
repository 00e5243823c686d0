/*
 * Holds optional test tag strings for a line item's label, description and icon button.
 */
package com.ralvorio.card.screens.manualpayment.compose

data class LineItemTestTags(
    val labelTag: String? = null,
    val descriptionTag: String? = null,
    val iconButtonTag: String? = null
)
