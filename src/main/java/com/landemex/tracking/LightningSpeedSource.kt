/*
 * Source values for lightning speed tracking: balanceShield, postActivation, settings and signup,
 * each serialized by Gson as the string held in value.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class LightningSpeedSource(val value: String) {
    @SerializedName("balanceShield") BalanceShield("balanceShield"),
    @SerializedName("postActivation") PostActivation("postActivation"),
    @SerializedName("settings") Settings("settings"),
    @SerializedName("signup") Signup("signup")
}
