/*
 * Holds one optional sorReferenceId, which is null when absent or when built without arguments.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollErnManagedAcct(
    @SerializedName("sor_reference_id")
    val sorReferenceId: String? = null
)
