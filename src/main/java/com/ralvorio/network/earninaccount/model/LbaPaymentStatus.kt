/*
 * Payment status values that Gson matches to wire strings through @SerializedName; the private
 * value field holds the same text.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class LbaPaymentStatus(private val value: String) {
    @SerializedName("PENDING")
    PENDING("PENDING"),

    @SerializedName("COMPLETED")
    COMPLETED("COMPLETED"),

    /**
     * The two returned states differ by whether the return came before or after completion.
     */
    @SerializedName("RETURNED_BEFORE_PAYMENT_COMPLETION")
    RETURNEDBEFOREPAYMENTCOMPLETION("RETURNED_BEFORE_PAYMENT_COMPLETION"),

    @SerializedName("RETURNED_AFTER_PAYMENT_COMPLETION")
    RETURNEDAFTERPAYMENTCOMPLETION("RETURNED_AFTER_PAYMENT_COMPLETION"),
}
