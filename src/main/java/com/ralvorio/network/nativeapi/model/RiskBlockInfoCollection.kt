/*
 * Wraps the RiskBlockInfos JSON array as a list of RiskBlockInfo records.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class RiskBlockInfoCollection(
        @SerializedName("RiskBlockInfos")
        private val riskBlockInfos: List<RiskBlockInfo>
)
