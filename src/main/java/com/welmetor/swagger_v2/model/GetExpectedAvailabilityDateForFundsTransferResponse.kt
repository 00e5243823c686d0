/*
 * Holds one optional Long from the expectedAvailableDate key, defaulting to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GetExpectedAvailabilityDateForFundsTransferResponse (
    @SerializedName("expectedAvailableDate")
    val expectedAvailableDate: Long? = null
)
