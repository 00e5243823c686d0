/*
 * Wraps a single text string in its own type for bold display.
 */
package com.ralvorio.marketplace.ui.model

data class BoldText(
    val text: String
)
