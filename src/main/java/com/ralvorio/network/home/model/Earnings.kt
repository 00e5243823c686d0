/*
 * Holds nullable on/off flags that Gson reads from a JSON object by the keys in @SerializedName.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so an absent key yields null rather than false; callers must handle
 * all three states.
 */
data class Earnings (

    @SerializedName("upgradedAutomagicEarningsNotActive")
    val upgradedAutomagicEarningsNotActive: Boolean? = null, 

    @SerializedName("trustedSegmentNotActive")
    val trustedSegmentNotActive: Boolean? = null, 

    @SerializedName("mlModelEarningsNotActive")
    val mlModelEarningsNotActive: Boolean? = null, 

    @SerializedName("atomicNotActive")
    val atomicNotActive: Boolean? = null, 

    @SerializedName("socialSecurityNotActive")
    val socialSecurityNotActive: Boolean? = null,

    @SerializedName("hasPaychecks")
    val hasPaychecks: Boolean? = null,

    @SerializedName("gpsEnabled")
    val gpsEnabled: Boolean? = null

)
