/*
 * Holds one named event with a decimal timestamp and optional free-form attributes, mapped to JSON
 * by Gson.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class Event (

    @SerializedName("timestamp")
    val timestamp: java.math.BigDecimal,

    @SerializedName("name")
    val name: kotlin.String,

    @SerializedName("attributes")
    val attributes: kotlin.Any? = null

) 
{


}
