/*
 * Holds what the tip dial screen renders: texts, cashout amount, tip options, display flags and
 * colors.
 */
package com.ralvorio.cashout.nesttipdial.data

import androidx.compose.ui.graphics.Color
import com.ralvorio.core.models.Cents

data class NestTipDialUiState(
    val title: String,
    val subtitle: String,
    val navigationTitle: String,
    val ctaTitle: String,
    val legalText: String,
    val cashoutAmount: Cents,
    val tipAmount: Cents?,
    val tipOptions: List<Cents>,
    val shouldDragSectionBeShown: Boolean,
    val isInstantCashout: Boolean,
    val backgroundColor : Color,
    val colors: NestTipDialColors,
)
