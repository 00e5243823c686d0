/*
 * Holds one optional score value and its optional date text as a Parcelable.
 */
package com.ralvorio.data.creditmonitoring.mappers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditScore(
    val value: Int? = null,
    val date: String? = null
) : Parcelable
