/*
 * Parcelable record of a chosen amount and tip, where every other field is optional and defaults
 * to empty text and a zero head count.
 */
package com.ralvorio.cashout.tip.ui

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipSelectionData(
    val amount: Cents,
    val tip: Cents,
    val title: String = "",
    val pifHeadCount: Int = 0,
    val dueLabelText: String = "",
    val totalAmountText: String = "",
    val ctaText: String = "",
    val cashOutLabelText: String = ""
) : Parcelable
