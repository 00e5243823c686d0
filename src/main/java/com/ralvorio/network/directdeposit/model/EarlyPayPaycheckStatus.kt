package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * whether the paycheck is still pending or has arrived
 *
 */
enum class EarlyPayPaycheckStatus(private val value: String) {
    /**
     * Only two states; EarlyPayPaycheckStatusV2 adds Awaiting and Missed.
     */
    @SerializedName("Pending") Pending("Pending"),
    @SerializedName("Arrived") Arrived("Arrived");
}
