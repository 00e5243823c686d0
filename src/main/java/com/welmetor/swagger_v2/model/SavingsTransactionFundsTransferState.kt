/*
 * Lists the states of a savings funds transfer. Each constant's JSON name and value text match its
 * own name.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

enum class SavingsTransactionFundsTransferState(val value: kotlin.String) {
    @SerializedName("PendingFundsTransferCreation")
    PendingFundsTransferCreation ("PendingFundsTransferCreation"),
    @SerializedName("PendingAchCreation")
    PendingAchCreation ("PendingAchCreation"),
    @SerializedName("AchFileSent")
    AchFileSent ("AchFileSent"),
    @SerializedName("Complete")
    Complete ("Complete"),
    @SerializedName("Returned")
    Returned ("Returned"),
    @SerializedName("Cancelled")
    Cancelled ("Cancelled"),
    @SerializedName("ProcessingFundsTransferCreation")
    ProcessingFundsTransferCreation ("ProcessingFundsTransferCreation"),
    @SerializedName("PendingChangeBank")
    PendingChangeBank ("PendingChangeBank"),
    @SerializedName("Scheduled")
    Scheduled ("Scheduled");

}
