/*
 * Lifecycle state of a savings transaction, which Gson reads and writes through the
 * @SerializedName on each constant.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

enum class TransactionState(private val value: String) {

    @SerializedName("Pending")
    Pending("Pending"),
    @SerializedName("Complete")
    Complete("Complete"),
    @SerializedName("Cancelled")
    Cancelled("Cancelled"),
    @SerializedName("Returned")
    Returned("Returned"),
}
