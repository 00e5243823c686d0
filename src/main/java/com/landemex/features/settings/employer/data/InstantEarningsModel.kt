/*
 * Holds an on/off flag plus optional lists of location and PIPDataModel entries, null by default.
 */
package com.landemex.features.settings.employer.data

data class InstantEarningsModel(
    val enabled: Boolean,
    val workLocations: List<LocationDataModel>? = null,
    val piPLocations: List<PIPDataModel>? = null
)
