/*
 * Gson-parsed wrapper for a single Boolean flag on the user's balance shield.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class MoneyManagementFactorData(
    @SerializedName("userHasBalanceShieldEnabled") val userHasBalanceShieldEnabled: Boolean
)
