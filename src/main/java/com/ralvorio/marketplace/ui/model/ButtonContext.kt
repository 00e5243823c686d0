/*
 * Holds a button's label text, as used for the promo's primary and secondary buttons.
 */
package com.ralvorio.marketplace.ui.model

data class ButtonContext(
    val text: String
)
