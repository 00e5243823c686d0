/*
 * Gson model of a direct deposit account change that awaits approval. It pairs the account's
 * resource reference and nickname with the kind of operation.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is required, unlike RalvoRioPayrollMutationOperation where only type is.
 */
data class RalvoRioPayrollPendingApproval(
    @SerializedName("resource_reference")
    val resourceReference: RalvoRioPayrollDirectDepositAccountSetupResourceReference,

    @SerializedName("account_nickname")
    val accountNickname: String,

    @SerializedName("operation")
    val operation: Operation
) {
    /**
     * Uses the same three wire strings as RalvoRioPayrollMutationOperation.Type but is a separate
     * enum, so a change to one does not carry over to the other.
     */
    enum class Operation(private val value: String) {
        @SerializedName("create")
        Create("create"),
        @SerializedName("update")
        Update("update"),
        @SerializedName("delete")
        Delete("delete")
    }
}
