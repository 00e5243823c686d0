package com.ralvorio.creditmonitoring.credituse.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Amounts are whole dollars, since the repository builds them with toInt (cents dropped).
 */
@Parcelize
data class LoanItem(
    val title: String,
    val category: String,
    val balanceInDollars: Int,
    val upperBoundInDollars: Int
) : Parcelable
