/*
 * Gson wrapper holding the list of payment activities, each an LbaPayment.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class LbaPaymentDetails(
    @SerializedName("paymentActivities")
    val paymentActivities: List<LbaPayment>
)
