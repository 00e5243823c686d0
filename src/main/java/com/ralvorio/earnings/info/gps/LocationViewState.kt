/*
 * Parcelable list of rows, kept in the SavedStateHandle through LocationViewModel.keyState.
 */
package com.ralvorio.earnings.info.gps

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationViewState (
    val items: List<LocationItem> = emptyList()
) : Parcelable
