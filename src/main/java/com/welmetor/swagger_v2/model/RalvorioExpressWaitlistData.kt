package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Waitlist data for RalvorioExpress
 *
 * @param maxBoostAvailability Flag for whether the boost should be full, partial, or denied
 * @param maxBoostDollars Maximum dollar value of the boost
 */
data class RalvorioExpressWaitlistData (

    @SerializedName("MaxBoostAvailability")
    val maxBoostAvailability: MaxBoostAvailability,
    @SerializedName("MaxBoostDollars")
    val maxBoostDollars: Int

) {

    /**
    * Flag for whether the boost should be full, partial, or denied
    *
    * Values: Denied,Partial,Full
    */
    enum class MaxBoostAvailability(val value: String){

        @SerializedName("Denied") Denied("Denied"),
        @SerializedName("Partial") Partial("Partial"),
        @SerializedName("Full") Full("Full");
    }

}
