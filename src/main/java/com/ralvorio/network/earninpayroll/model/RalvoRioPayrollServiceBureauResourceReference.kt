/*
 * Gson model that carries only the sb_id string of a resource reference.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollServiceBureauResourceReference(
    @SerializedName("sb_id")
    val sbId: String
)
