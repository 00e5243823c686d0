/*
 * Holds card preferences in the second version, where auto-pay splits into two flags, one for the
 * secured account and one for Lba.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class UserSettingsV2(
    @SerializedName("autoPayFromSecuredAccount") val autoPayFromSecuredAccount: Boolean,
    @SerializedName("autoPayFromLba") val autoPayFromLba: Boolean,
    @SerializedName("spendFromEarnings") val spendFromEarnings: Boolean
)
