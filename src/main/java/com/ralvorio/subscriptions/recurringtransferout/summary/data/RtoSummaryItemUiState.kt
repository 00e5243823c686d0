/*
 * Holds the text for one summary row: a description, a label and an optional note that defaults to
 * null and is shown only when set.
 */
package com.ralvorio.subscriptions.recurringtransferout.summary.data

data class RtoSummaryItemUiState(
    val description: String,
    val label: String,
    val note: String? = null
)
