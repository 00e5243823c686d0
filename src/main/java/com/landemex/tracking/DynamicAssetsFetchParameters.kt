/*
 * Holds one asset pack's name, its load time as a whole number and the network type, which Gson
 * writes under matching keys.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class DynamicAssetsFetchParameters(
        @SerializedName("assetPackName")
        val assetPackName: String,
        @SerializedName("assetLoadTime")
        val assetLoadTime: Int,
        @SerializedName("networkType")
        val networkType: String
) : LoggingParamsBase
