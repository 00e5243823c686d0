/*
 * Identifies an employer by the two string keys sbId and employerId, read from snake_case JSON.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollEmployerResourceReference(
    @SerializedName("sb_id")
    val sbId: String,
    @SerializedName("employer_id")
    val employerId: String
)
