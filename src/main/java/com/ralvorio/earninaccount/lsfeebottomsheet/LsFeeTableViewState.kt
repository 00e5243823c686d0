/*
 * Parcelable view state holding the fee table rows, with no rows by default.
 */
package com.ralvorio.earninaccount.lsfeebottomsheet

import android.os.Parcelable

import com.ralvorio.ui.models.viewmodel.RowItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class LsFeeTableViewState internal constructor(
        val items: List<RowItem> = emptyList()
) : Parcelable
