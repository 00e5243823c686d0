/*
 * Gson wrapper for one optional income type; null when "type" is absent.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

data class BankOrchestrationIncomeType(
    @SerializedName("type")
    val type: BankOrchestrationIncomeTypes? = null
)
