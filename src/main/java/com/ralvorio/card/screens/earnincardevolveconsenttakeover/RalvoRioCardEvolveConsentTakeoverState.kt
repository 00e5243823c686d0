/*
 * Screen values with defaults: an empty name, an unchecked box, and not loading.
 */
package com.ralvorio.card.screens.earnincardevolveconsenttakeover

data class RalvoRioCardEvolveConsentTakeoverState(
    val userName: String = "",
    val isCheckboxSelected: Boolean = false,
    val isLoading: Boolean = false,
)
