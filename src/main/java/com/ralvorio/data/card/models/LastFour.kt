/*
 * Typed wrapper for a card's last four digits, used by CardSummary.
 */
package com.ralvorio.data.card.models

data class LastFour(val value: String)
