/*
 * Gson model of one activation history entry; every field is nullable with a null default, so JSON
 * keys that are absent leave the field null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ActivationHistoryItem (
    @SerializedName("itemType")
    private val itemType: ItemType? = null,

    @SerializedName("itemDate")
    private val itemDate: BigDecimal? = null,

    @SerializedName("itemData")
    private val itemData: Any? = null
) {
    @Suppress("unused")
    enum class ItemType (private val value: String) {
        @SerializedName("Activation")
        Activation("Activation"),

        @SerializedName("Debit")
        Debit("Debit"),

        @SerializedName("Credit")
        Credit("Credit"),

        @SerializedName("Referral")
        Referral("Referral");
    }
}
