/*
 * SerializedName maps the hyphenated JSON keys onto Kotlin-legal property names. elementName and
 * the bucket are required, while the setting-changed flag is optional.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class NoLocationABTestActionParameters(
    @SerializedName(value = "elementName")
    val elementName: String,
    @SerializedName(value = "ep-e6-bucket")
    val epMinusE6MinusBucket: String,
    @SerializedName(value = "ep-e6-locationSettingChanged")
    val epMinusE6MinusLocationSettingChanged: Boolean? = null
) : LoggingParamsBase
