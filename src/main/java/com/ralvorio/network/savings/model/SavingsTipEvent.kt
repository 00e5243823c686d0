/*
 * Gson model of one scheduled automated tip event, linking its event id to a savings transaction
 * id.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * All four fields are required and have no defaults.
 */
data class SavingsTipEvent(
    @SerializedName("automatedTipEventId")
    val automatedTipEventId: Long,
    @SerializedName("scheduledFor")
    val scheduledFor: Long,
    @SerializedName("savingsTransactionId")
    val savingsTransactionId: Long,
    @SerializedName("isCancellable")
    val isCancellable: Boolean
)
