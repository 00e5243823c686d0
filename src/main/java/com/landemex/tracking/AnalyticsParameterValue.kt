/*
 * Shared analytics parameter values, serialized by Gson to the strings held in value.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class AnalyticsParameterValue (val value: String) {
    @SerializedName("unknown") Unknown("unknown"),
    @SerializedName("displayedError") DisplayedError("displayedError");
}
