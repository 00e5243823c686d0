/*
 * Holds the earned base max and the total extra max in cents, with the same influence fields as
 * PayPeriodMaxLimits; since every field has a default, a no-argument instance means zero max, no
 * influence and no extras.
 */
package com.ralvorio.data.home.model.payperiodmax

data class PayPeriodMaxModel(
    val earnedBaseMaxInCents: Int = 0,
    val totalEarnedExtraMaxCents: Int = 0,

    // Max Influence fields
    val influenceVersion: Int? = null,
    val bankBalanceInfluence: PayPeriodMaxBankBalanceInfluence? = null,
    val payrollInfluence: PayPeriodMaxPayrollInfluence? = null,
    val tenureInfluence: PayPeriodMaxTenureInfluence? = null,
    val earnedExtraMaxList: List<EarnedPayPeriodMaxExtra> = emptyList()
)
