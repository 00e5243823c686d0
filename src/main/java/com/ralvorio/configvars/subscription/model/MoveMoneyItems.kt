/*
 * Groups the four move-money entries into one object that can be read as a single JSON value, with
 * snake_case keys mapped to the Kotlin fields by SerializedName.
 */
package com.ralvorio.configvars.subscription.model

import com.google.gson.annotations.SerializedName

data class MoveMoneyItems(@SerializedName("transfer_out") val transferOut: MoveMoneyItem,
                                        @SerializedName("active_direct_deposit") val activeDirectDeposit: MoveMoneyItem,
                                        @SerializedName("inactive_direct_deposit") val inactiveDirectDeposit: MoveMoneyItem,
                                        @SerializedName("repeat_transfer_out") val repeatTransferOut: MoveMoneyItem)
