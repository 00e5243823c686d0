/*
 * Paycheck categories that Gson maps from wire strings through @SerializedName; the constant names
 * drop the underscores that the wire strings keep.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class PaycheckType(private val value: String) {
    @SerializedName("PAYCHECK")
    PAYCHECK("PAYCHECK"),

    @SerializedName("PAYCHECK_EQUAL_TO_EARNINGS")
    PAYCHECKEQUALTOEARNINGS("PAYCHECK_EQUAL_TO_EARNINGS"),

    @SerializedName("PAY_ADJUSTMENT")
    PAYADJUSTMENT("PAY_ADJUSTMENT"),

    @SerializedName("PAY_ADJUSTMENT_NO_PAYCHECK")
    PAYADJUSTMENTNOPAYCHECK("PAY_ADJUSTMENT_NO_PAYCHECK"),
}
