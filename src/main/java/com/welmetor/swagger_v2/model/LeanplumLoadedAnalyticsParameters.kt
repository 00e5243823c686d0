package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
* @param rawMilliseconds Milliseconds to load and show leanplum content
* @param lpFirstLoadEver True when this is the first load ever
* @param success Indicates that the first leanplum load finished successfully
*/

data class LeanplumLoadedAnalyticsParameters (

    /* Milliseconds to load and show leanplum content */
    @SerializedName("rawMilliseconds")
    val rawMilliseconds: java.math.BigDecimal,

    @SerializedName("timeBucket")
    val timeBucket: TimeBucketSeconds? = null,

    /* True when this is the first load ever */
    @SerializedName("lpFirstLoadEver")
    val lpFirstLoadEver: Boolean? = null,

    /* Indicates that the first leanplum load finished successfully */
    @SerializedName("success")
    val success: Boolean? = null

) : LoggingParamsBase
