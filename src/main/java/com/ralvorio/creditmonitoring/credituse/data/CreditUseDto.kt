/*
 * A Parcelable bundle of a usage percentage string with loan and line-of-credit items.
 */
package com.ralvorio.creditmonitoring.credituse.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditUseDto(
    val usagePercentage: String,
    val loans: List<LoanItem>,
    val linesOfCredit: List<LoanItem>
) : Parcelable
