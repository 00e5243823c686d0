/*
 * Carries an optional period limit in cents plus optional influence details and earned extras;
 * unset values stay null and the extras list starts empty.
 */
package com.ralvorio.data.home.model.payperiodmax

data class PayPeriodMaxLimits(
    val periodLimitInCents: Long? = null,

    // Max Influence fields
    val influenceVersion: Int? = null,
    val bankBalanceInfluence: PayPeriodMaxBankBalanceInfluence? = null,
    val payrollInfluence: PayPeriodMaxPayrollInfluence? = null,
    val tenureInfluence: PayPeriodMaxTenureInfluence? = null,
    val extraMaxList: List<EarnedPayPeriodMaxExtra> = emptyList()
) {
    /**
     * The empty companion object lets extension functions be declared on PayPeriodMaxLimits
     * itself.
     */
    companion object {}
}
