/*
 * Lists the states a funds transfer can be in. Gson maps each JSON string to a constant through
 * its SerializedName, and the private value holds the same text.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

enum class FundsTransferState(private val value: String)
{
    /**
     * Declaration order fixes ordinal and values(), but parsing goes by the annotated name and not
     * by position.
     */
    @SerializedName("PendingFundsTransferCreation")PendingFundsTransferCreation("PendingFundsTransferCreation"),
    @SerializedName("PendingAchCreation")PendingAchCreation("PendingAchCreation"),
    @SerializedName("AchFileSent")AchFileSent("AchFileSent"),
    @SerializedName("Complete")Complete("Complete"),
    @SerializedName("Returned")Returned("Returned"),
    @SerializedName("Cancelled")Cancelled("Cancelled"),
    @SerializedName("ProcessingFundsTransferCreation")ProcessingFundsTransferCreation("ProcessingFundsTransferCreation"),
    @SerializedName("PendingChangeBank")PendingChangeBank("PendingChangeBank"),
    @SerializedName("Scheduled")Scheduled("Scheduled"),
    /**
     * With Gson's default enum handling, a string that matches none of these names deserializes to
     * null.
     */
    @SerializedName("PendingCancellation")PendingCancellation("PendingCancellation")
}
