/*
 * Decodes one feed entry: a numeric date, a payload typed Any, and an optional ItemType.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson decodes the Any payload into maps, lists, strings, booleans or Doubles.
 */
data class FeedItem(
    @SerializedName("itemDate")
    private val itemDate: BigDecimal,
    @SerializedName("itemData")
    private val itemData: Any,
    @SerializedName("itemType")
    private val itemType: ItemType? = null
) {
    /**
     * An itemType string that matches no constant decodes to null, the same as an absent key.
     */
    enum class ItemType(private val value: String) {
        @SerializedName("Signup")
        Signup("Signup"),

        @SerializedName("Activation")
        Activation("Activation"),

        @SerializedName("ReferredCashout")
        ReferredCashout("ReferredCashout"),

        @SerializedName("ReferredPayment")
        ReferredPayment("ReferredPayment"),

        @SerializedName("PIFMessage")
        PIFMessage("PIFMessage")
    }
}
