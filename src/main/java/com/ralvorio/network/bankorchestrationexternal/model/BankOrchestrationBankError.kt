/*
 * Holds an error payload's description and its list of error strings, either of which can be
 * absent.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

data class BankOrchestrationBankError(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("errors")
    val errors: List<String>? = null
)
