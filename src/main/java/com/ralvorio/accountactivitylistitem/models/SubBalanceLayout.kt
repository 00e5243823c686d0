/*
 * Parcelable layout variants for sub-balance rows: one SubBalanceRow for SingleLine, or a list of
 * them for TwoColumn.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SubBalanceLayout : Parcelable {
    @Parcelize
    data class SingleLine(val row: SubBalanceRow) : SubBalanceLayout

    @Parcelize
    data class TwoColumn(val rows: List<SubBalanceRow>) : SubBalanceLayout
}
