/*
 * Gson model that holds a single optional sor_reference_id string, which defaults to null.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollSorReferenceId(
    @SerializedName("sor_reference_id")
    val sorReferenceId: String? = null
)
