/*
 * Holds the parcelable filter-sheet state: the filter options to list and a flag that defaults to
 * false.
 */
package com.ralvorio.accountactivity.screens.filter

import android.os.Parcelable
import com.ralvorio.data.accountactivity.models.DomainFilterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityFilterUiState(
    val filterOptions: List<DomainFilterType>,
    val isMigratedCashoutLinkUser: Boolean = false,
) : Parcelable
