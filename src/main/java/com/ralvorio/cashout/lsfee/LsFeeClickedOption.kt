/*
 * Three parcelable transfer-speed choices, each carrying its position in the UI, its analytics
 * number and its name. None uses -1 for both numbers, and for the others the analytics number is
 * the UI index plus one.
 */
package com.ralvorio.cashout.lsfee

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LsFeeClickedOption(
    val uiOrderIndex: Int,
    val analyticsOptionNumber: Int,
    val name: String,
) : Parcelable {

    @Parcelize
    object None : LsFeeClickedOption(-1, -1, "None"), Parcelable

    @Parcelize
    object Standard : LsFeeClickedOption(0, 1, "Standard"), Parcelable

    @Parcelize
    object Instant : LsFeeClickedOption(1, 2, "Instant"), Parcelable
}
