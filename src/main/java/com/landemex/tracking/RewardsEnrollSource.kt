/*
 * Lists two enrollment sources, each serialized by Gson as its annotated string, with value
 * repeating that string for other code.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class RewardsEnrollSource (val value: kotlin.String) {

    @SerializedName(value = "cashBackRewards")
    CashBackRewards("cashBackRewards"),

    @SerializedName(value = "lightningSpeed")
    LightningSpeed("lightningSpeed");

}
