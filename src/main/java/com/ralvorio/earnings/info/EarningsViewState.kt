/*
 * Parcelable list of earnings rows, empty by default, storable in SavedStateHandle.
 */
package com.ralvorio.earnings.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EarningsViewState(
    val items: List<EarningsItem> = listOf()
) : Parcelable
