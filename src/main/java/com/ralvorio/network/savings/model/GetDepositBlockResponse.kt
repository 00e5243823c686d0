/*
 * Response carrying a single flag that says whether deposits are blocked.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class GetDepositBlockResponse(@SerializedName("depositBlocked") val depositBlocked:Boolean
)
