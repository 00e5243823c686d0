/*
 * Parcelable pair of title and body text shown on the tip sheet.
 */
package com.ralvorio.cashout.whytip.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhyTipBottomSheetState(
    val title: String,
    val body: String
) : Parcelable
