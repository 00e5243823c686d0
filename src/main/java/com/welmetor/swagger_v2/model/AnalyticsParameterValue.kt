/*
 * Enumerates shared analytics values, each serialized by Gson as the same string held in value.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

enum class AnalyticsParameterValue(val value: String){
    @SerializedName("unknown")
    Unknown("unknown"),
    @SerializedName("displayedError")
    DisplayedError("displayedError")

}
