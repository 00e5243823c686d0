/*
 * Groups the bank balance, payroll and tenure influences on a limit with a version number; every
 * part is optional and defaults to null.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class LimitInfluences(
    @SerializedName("version") val version: Int? = null,
    @SerializedName("bankBalanceInfluence") val bankBalanceInfluence: BankBalanceInfluence? = null,
    @SerializedName("payrollInfluence") val payrollInfluence: PayrollInfluence? = null,
    @SerializedName("tenureInfluence") val tenureInfluence: TenureInfluence? = null
)
