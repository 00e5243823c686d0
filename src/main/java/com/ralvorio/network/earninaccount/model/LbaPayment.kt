/*
 * Gson payload for one scheduled payment, with a required scheduled date and status, plus
 * completion and return dates that may be absent.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class LbaPayment(
    @SerializedName("scheduledDate")
    val scheduledDate: String,

    @SerializedName("status")
    val status: LbaPaymentStatus,

    @SerializedName("completedDate")
    val completedDate: String? = null,

    @SerializedName("returnedDate")
    val returnedDate: String? = null
)
