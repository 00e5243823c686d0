/*
 * Pairs latLong with an Int radius, and piPType defaults to null.
 */
package com.landemex.features.settings.employer.data

data class PIPDataModel(
    val latLong: LatLongDataModel,
    val radius: Int,
    val piPType: PiPType? = null
) {
    enum class PiPType {
        WORK, HOME, OTHER
    }
}
