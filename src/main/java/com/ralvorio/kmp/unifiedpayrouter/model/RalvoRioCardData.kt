/*
 * Pairs a card's state with its UI properties.
 */
package com.ralvorio.kmp.unifiedpayrouter.model

data class RalvoRioCardData(
    val state: RalvoRioCardState,
    val uiProperties: RalvoRioCardUiProperties,
)
