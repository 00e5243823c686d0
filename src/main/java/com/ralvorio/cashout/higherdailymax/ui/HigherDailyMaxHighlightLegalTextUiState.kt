/*
 * Parcelable UI state that pairs a string resource id with its link, so the state can be saved to
 * a Parcel and restored.
 */
package com.ralvorio.cashout.higherdailymax.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class HigherDailyMaxHighlightLegalTextUiState(
    @StringRes val text: Int,
    val link: String,
) : Parcelable
