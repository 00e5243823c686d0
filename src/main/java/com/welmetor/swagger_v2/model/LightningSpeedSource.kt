/*
 * Lists the sources a lightning speed flow can start from; Gson writes each constant as the
 * lowercase-initial string that value also holds.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
* Values: BalanceShield,PostActivation,Settings,Signup
*/

@Suppress("unused")

enum class LightningSpeedSource(val value: kotlin.String){

    @SerializedName(value = "balanceShield")
    BalanceShield("balanceShield"),

    @SerializedName(value = "postActivation")
    PostActivation("postActivation"),

    @SerializedName(value = "settings")
    Settings("settings"),

    @SerializedName(value = "signup")
    Signup("signup");
}
