/*
 * Gson model of a promo campaign's time window and name, with a check against the current clock.
 */
package com.ralvorio.configvars.referral.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class B2BIncentivePromoCampaign(
        @SerializedName("startDate") val startDate: Long,
        @SerializedName("endDate") val endDate: Long,
        @SerializedName("name") val name: String) : Serializable {

    /**
     * Both bounds are inclusive, and the dates must be epoch milliseconds to compare with
     * System.currentTimeMillis.
     */
    fun isValid(): Boolean = startDate <= System.currentTimeMillis() && endDate >= System.currentTimeMillis()
}
