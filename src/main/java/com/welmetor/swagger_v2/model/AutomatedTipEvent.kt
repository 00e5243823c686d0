package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * One scheduled deposit of an automated tip schedule; scheduledFor is in epoch milliseconds.
 */
data class AutomatedTipEvent (
    @SerializedName("automatedTipEventId")
    val automatedTipEventId: Long,
    @SerializedName("scheduledFor")
    val scheduledFor: Long,
    @SerializedName("savingsTransactionId")
    val savingsTransactionId: Long,
    @SerializedName("isCancellable")
    val isCancellable: Boolean
)
