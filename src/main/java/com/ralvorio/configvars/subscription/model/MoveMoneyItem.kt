package com.ralvorio.configvars.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * [label] example value: "Transfer out"
 * [description] example value: "Get your pay sooner"
 */
data class MoveMoneyItem(@SerializedName("label") val label: String,
                         @SerializedName("description") val description: String,
                         @SerializedName("showsAccountInfo") val showsAccountInfo: Boolean,
                         @SerializedName("isUnderSubscription") val isUnderSubscription: Boolean)
