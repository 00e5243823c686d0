/*
 * Parcelable score bounds where max is declared before min, so build it with named arguments.
 */
package com.ralvorio.data.creditmonitoring.mappers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditScoreRange(
    val max: Int? = null,
    val min: Int? = null
) : Parcelable
