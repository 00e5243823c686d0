package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the status of an account transfer out
 *
 * @property CASHEDOUT The user has initiated the transfer out.
 * @property PROCESSED The transfer is either PENDING, BEING_REVIEWED or TRANSFERRING_FUNDS to the bank.
 * @property MONEYSENT The transfer is completed, but not posted to users bank yet.
 * @property POSTEDTOBANK The transfer is completed and posted to user's bank.
 * @property CANCELLED The transfer out was cancelled (for example, it was canceled by the bank)
 */
enum class RalvorioAccountTransferOutStatus(private val value: String) {
    @SerializedName("CASHED_OUT")
    CASHEDOUT("CASHED_OUT"),

    @SerializedName("PROCESSED")
    PROCESSED("PROCESSED"),

    @SerializedName("MONEY_SENT")
    MONEYSENT("MONEY_SENT"),

    @SerializedName("POSTED_TO_BANK")
    POSTEDTOBANK("POSTED_TO_BANK"),

    @SerializedName("CANCELLED")
    CANCELLED("CANCELLED")
}
