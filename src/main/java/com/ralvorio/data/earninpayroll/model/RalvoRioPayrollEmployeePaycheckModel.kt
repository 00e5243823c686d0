/*
 * Immutable snapshot of one paycheck: its pay period and check dates as LocalDate values with no
 * time zone, four monetary totals, and detail lists for each category.
 */
package com.ralvorio.data.earninpayroll.model

import java.time.LocalDate

/**
 * Data class equality compares every field, including each detail list element by element, so two
 * paychecks are equal only when their breakdowns match too.
 */
data class RalvoRioPayrollEmployeePaycheckModel(
    val resourceReference: RalvoRioPayrollPaycheckResourceReferenceModel,
    val checkDate: LocalDate,
    val beginDate: LocalDate,
    val endDate: LocalDate,
    val grossPay: RalvoRioPayrollMonetaryAmountModel,
    val deductions: RalvoRioPayrollMonetaryAmountModel,
    val taxes: RalvoRioPayrollMonetaryAmountModel,
    val netPay: RalvoRioPayrollMonetaryAmountModel,
    val grossPayDetails: List<RalvoRioPayrollGrossPayDetailModel>,
    val deductionDetails: List<RalvoRioPayrollDeductionDetailModel>,
    val taxDetails: List<RalvoRioPayrollTaxDetailModel>,
    val repaymentDeductionDetails: List<RalvoRioPayrollRepaymentDeductionDetailModel>
)
