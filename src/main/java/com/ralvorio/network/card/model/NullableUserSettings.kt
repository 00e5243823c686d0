/*
 * Two optional setting flags, where null marks a flag that was not given, kept apart from false.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class NullableUserSettings(@SerializedName("autoPay") val autoPay: Boolean? = null,
                                @SerializedName("spendFromEarnings") val spendFromEarnings: Boolean? = null)
