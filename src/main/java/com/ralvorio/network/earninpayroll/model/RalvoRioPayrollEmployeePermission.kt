package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

/**
 * One permission the employee holds in the payroll UI context; the domain mapper keeps its name.
 */
data class RalvoRioPayrollEmployeePermission(
    @SerializedName("name")
    val name: String
)
