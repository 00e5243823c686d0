/*
 * Gson model of one feed entry: a numeric date, a payload of any shape and an optional kind, each
 * read from the JSON key named in SerializedName.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class FeedItem (
    @SerializedName("itemDate")
    val itemDate: BigDecimal,
    @SerializedName("itemData")
    val itemData: Any,
    @SerializedName("itemType")
    val itemType: ItemType? = null
    ) {

    /**
    * Values: Signup, Activation, ReferredCashout, ReferredPayment
    */
    enum class ItemType(val value: kotlin.String) {
        /**
         * Gson maps these names to constants, and a string that matches none of them yields null.
         */
        @SerializedName("Signup")
        Signup("Signup"),
        @SerializedName("Activation")
        Activation("Activation"),
        @SerializedName("ReferredCashout")
        ReferredCashout("ReferredCashout"),
        @SerializedName("ReferredPayment")
        ReferredPayment("ReferredPayment");
    }
}
