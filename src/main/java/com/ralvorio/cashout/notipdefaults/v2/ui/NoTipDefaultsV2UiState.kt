/*
 * One immutable snapshot of everything the tip screen renders; the view model builds it once and
 * replaces it through copy on each tab tap, and startingTipIndex points into options.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui

import com.ralvorio.ui.util.style.IStyleableText

data class NoTipDefaultsV2UiState(
    val title: String,
    val description: String,
    val options: List<TipTabUiState>,
    val disclaimer: String,
    val ctaLabel: IStyleableText,
    val ctaEnabled: Boolean,
    val isInstantCashout: Boolean,
    val startingTipIndex: Int,
    val heartAnimationState: HeartAnimationUiState,
)
