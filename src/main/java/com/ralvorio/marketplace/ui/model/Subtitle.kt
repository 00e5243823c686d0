/*
 * Wraps the optional subtitle text shown in a loaded promo state.
 */
package com.ralvorio.marketplace.ui.model

data class Subtitle(
    val text: String
)
