/*
 * Wraps a list of mutation operations under the JSON key "accounts" to form a batch payload.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollBatchMutateRequest(
    @SerializedName("accounts") val accounts: List<RalvoRioPayrollMutationOperation>
)
