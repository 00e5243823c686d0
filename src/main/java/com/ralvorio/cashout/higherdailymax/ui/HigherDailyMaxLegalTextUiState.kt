/*
 * Parcelable UI state for the full legal text and its highlighted parts; by default the text is
 * empty and has no highlights.
 */
package com.ralvorio.cashout.higherdailymax.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HigherDailyMaxLegalTextUiState(
    val text: String = "",
    val highlights: List<HigherDailyMaxHighlightLegalTextUiState> = emptyList(),
) : Parcelable
