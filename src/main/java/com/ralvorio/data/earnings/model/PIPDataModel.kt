/*
 * Parcelable place of interest with a center coordinate, radius, optional type, place id and
 * sequence number. Parcelize generates the parceling code.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PIPDataModel(
    val latLong: LatLongDataModel,
    val radius: Int,
    val piPType: PiPType? = null,
    val placeId: Int,
    val sequenceNum: Int
) : Parcelable {
    enum class PiPType {
        WORK,
        HOME,
        OTHER
    }
}
