/*
 * Gson wrapper for the payroll UI init reply, holding a list of employer contexts.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollUiInitResponse(
    @SerializedName("context") val context: List<RalvoRioPayrollUiInitContext>
)
