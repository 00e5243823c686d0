/*
 * Three optional setting flags that split auto-pay by source into a secured-account flag and an
 * LBA flag; null leaves a flag unset rather than false.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class NullableUserSettingsV2(@SerializedName("autoPayFromSecuredAccount") val autoPayFromSecuredAccount: Boolean? = null,
                                  @SerializedName("autoPayFromLba") val autoPayFromLba: Boolean? = null,
                                  @SerializedName("spendFromEarnings") val spendFromEarnings: Boolean? = null)
