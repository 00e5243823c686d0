/*
 * Gson model for one superpower: an untyped data payload whose shape is not fixed here, tagged
 * with an optional type from a set of five names.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class Superpower (

    @SerializedName("superpowerData")
    val superpowerData: Any,

    @SerializedName("superpowerType")
    val superpowerType: SuperpowerType? = null
) {

    /**
     * Gson matches the JSON string to each constant through its SerializedName; the value property
     * holds the same text for callers.
     */
    enum class SuperpowerType(val value: String) {
        @SerializedName("BalanceShield")
        BalanceShield("BalanceShield"),
        @SerializedName("LightningSpeed")
        LightningSpeed("LightningSpeed"),
        @SerializedName("Rewards")
        Rewards("Rewards"),
        @SerializedName("MedicalBills")
        MedicalBills("MedicalBills"),
        @SerializedName("Savings")
        Savings("Savings")
    }
}
