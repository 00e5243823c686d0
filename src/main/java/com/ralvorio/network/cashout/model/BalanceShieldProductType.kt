/*
 * Product types that Gson maps from JSON, with BASH_ABC read into BASHABC.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

enum class BalanceShieldProductType(private val value: String) {
    @SerializedName("BASH")
    BASH("BASH"),
    @SerializedName("BASH_ABC")
    BASHABC("BASH_ABC");
}
