/*
 * Wraps the legal text that a loaded promo may optionally carry.
 */
package com.ralvorio.marketplace.ui.model

data class Legal(
    val text: String,
)
