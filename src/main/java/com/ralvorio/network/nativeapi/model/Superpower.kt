/*
 * One superpower entry: an untyped data payload tagged with an optional type.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills superpowerData as maps, lists, strings or numbers, since its declared type is Any.
 */
data class Superpower(

    @SerializedName("superpowerData")
    val superpowerData: kotlin.Any,

    @SerializedName("superpowerType")
    val superpowerType: SuperpowerType? = null
) {

    @Suppress("EnumEntryName")
    enum class SuperpowerType(private val value: kotlin.String) {

        @SerializedName("BalanceShield")
        BalanceShield("BalanceShield"),

        @SerializedName("LightningSpeed")
        LightningSpeed("LightningSpeed"),

        @SerializedName("Savings")
        Savings("Savings");
    }

}
