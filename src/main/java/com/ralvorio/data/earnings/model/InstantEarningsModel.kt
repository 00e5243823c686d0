/*
 * Parcelable instant-earnings state: an enabled flag plus optional work and PiP location lists,
 * both defaulting to null.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstantEarningsModel(
    val enabled: Boolean,
    val workLocations: List<LocationModel>? = null,
    val piPLocations: List<PIPDataModel>? = null
) : Parcelable
