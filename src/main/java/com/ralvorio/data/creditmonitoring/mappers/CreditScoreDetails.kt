/*
 * Groups current and previous scores with their range, each optional, as one Parcelable value.
 */
package com.ralvorio.data.creditmonitoring.mappers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditScoreDetails(
    val current: CreditScore? = null,
    val previous: CreditScore? = null,
    val range: CreditScoreRange? = null
) : Parcelable
