/*
 * One tip tab: its display label and the tip amount in cents it stands for.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui

import com.ralvorio.core.models.Cents

data class TipTabUiState(
    val label: String,
    val tip: Cents,
    val isSelected: Boolean = false
)
