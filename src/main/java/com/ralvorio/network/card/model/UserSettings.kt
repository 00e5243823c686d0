/*
 * Holds two on/off card preferences, autoPay and spendFromEarnings, as JSON booleans.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class UserSettings(
    @SerializedName("autoPay") val autoPay: Boolean,
    @SerializedName("spendFromEarnings") val spendFromEarnings: Boolean
)
