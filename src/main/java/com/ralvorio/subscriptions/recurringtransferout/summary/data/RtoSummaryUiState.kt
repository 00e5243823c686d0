/*
 * Holds all the text the summary screen reads: header, legal text with its clickable part, button
 * label, and the ordered rows it lists.
 */
package com.ralvorio.subscriptions.recurringtransferout.summary.data

data class RtoSummaryUiState(
    val headerText: String,
    val legalText: String,
    val legalClickableText: String,
    val ctaText: String,
    val items: List<RtoSummaryItemUiState>
)
