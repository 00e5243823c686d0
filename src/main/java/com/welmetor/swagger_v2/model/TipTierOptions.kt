package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Object that holds information for how to display tips for the specific Tip Tier.
 */
data class TipTierOptions (

    @SerializedName("Text")
    val text: String,

    @SerializedName("IsDefault")
    val isDefault: Boolean,

    @SerializedName("Amount")
    val amount: BigDecimal,

    @SerializedName("IconName")
    val iconName: String
)
