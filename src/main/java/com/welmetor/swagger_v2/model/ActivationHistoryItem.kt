/*
 * Describes one activation history entry in which itemType says which kind of model itemData
 * holds. Because itemData is typed Any, Gson leaves it as generic JSON values, such as maps and
 * lists, that a reader must convert according to itemType.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ActivationHistoryItem (

    @SerializedName("itemType")
    val itemType: ActivationHistoryItem.ItemType? = null,

    @SerializedName("itemDate")
    val itemDate: java.math.BigDecimal? = null,

    @SerializedName("itemData")
    val itemData: kotlin.Any? = null
) {

    /**
     * Kind of model held in [itemData].
     *
     * Values: Activation, Debit, Credit, Referral
     */
    enum class ItemType(val value: kotlin.String) {

        @SerializedName(value = "Activation")
        Activation("Activation"),
        @SerializedName(value = "Debit")
        Debit("Debit"),
        @SerializedName(value = "Credit")
        Credit("Credit"),
        @SerializedName(value = "Referral")
        Referral("Referral");
    }
}
