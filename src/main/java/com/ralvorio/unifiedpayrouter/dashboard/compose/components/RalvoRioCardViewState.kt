/*
 * An immutable snapshot of what a card shows: shimmer, activate button, toggle, processing badge,
 * status label, enrolled cents, and whether the row and toggle respond.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components

data class RalvoRioCardViewState(
    val showShimmer: Boolean,
    val showActivateButton: Boolean,
    val showToggle: Boolean,
    val showProcessingBadge: Boolean,
    val processingLabel: String?,
    val showStatusLabelBelowTitle: Boolean,
    val statusLabel: String?,
    val enrolledAmountCents: Long?,
    val isRowClickable: Boolean,
    val isToggleEnabled: Boolean,
)
