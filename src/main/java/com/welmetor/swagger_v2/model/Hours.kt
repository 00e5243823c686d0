package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Each day is an unparsed string; a day absent from the JSON stays null, so callers must handle
 * missing days.
 */
data class Hours(

    /* Work day hours */
    @SerializedName("monday")
    val monday: String? = null,

    /* Work day hours */
    @SerializedName("tuesday")
    val tuesday: String? = null,

    /* Work day hours */
    @SerializedName("wednesday")
    val wednesday: String? = null,

    /* Work day hours */
    @SerializedName("thursday")
    val thursday: String? = null,

    /* Work day hours */
    @SerializedName("friday")
    val friday: String? = null,

    /* Work day hours */
    @SerializedName("saturday")
    val saturday: String? = null,

    /* Work day hours */
    @SerializedName("sunday")
    val sunday: String? = null
)
