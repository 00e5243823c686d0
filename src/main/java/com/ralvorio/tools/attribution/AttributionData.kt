/*
 * Holds attribution fields that Gson maps by the JSON names in @SerializedName; @Keep stops code
 * shrinking from removing or renaming them, and AttributionDataSource deserializes it from shared
 * preferences.
 */
package com.ralvorio.tools.attribution

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class AttributionData(
    @SerializedName("clickLabel") val clickLabel: String,
    @SerializedName("adid") val adid: String,
    @SerializedName("trackerName") val trackerName: String,
    @SerializedName("network") val network: String,
    @SerializedName("campaign") val campaign: String,
    @SerializedName("creative") val creative: String,
    @SerializedName("adgroup") val adgroup: String
)
