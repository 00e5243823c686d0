/*
 * Models one paycheck as Gson reads it from JSON, with each property's key taken from its
 * SerializedName. The pay period and check date are three plain strings. Four summary amounts
 * (gross pay, deductions, taxes and net pay) sit beside detail lists for gross pay, deductions,
 * taxes and repayment deductions.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

/**
 * The dates stay strings, so callers must do any parsing or comparing themselves, because Gson
 * assigns them unchecked.
 */
data class RalvoRioPayrollEmployeePaycheck(
    @SerializedName("resource_reference")
    val resourceReference: RalvoRioPayrollPaycheckResourceReference,
    @SerializedName("check_date")
    val checkDate: String,
    @SerializedName("begin_date")
    val beginDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("gross_pay")
    val grossPay: RalvoRioPayrollMonetaryAmount,
    @SerializedName("deductions")
    val deductions: RalvoRioPayrollMonetaryAmount,
    @SerializedName("taxes")
    val taxes: RalvoRioPayrollMonetaryAmount,
    @SerializedName("net_pay")
    val netPay: RalvoRioPayrollMonetaryAmount,
    @SerializedName("gross_pay_details")
    val grossPayDetails: List<RalvoRioPayrollGrossPayDetail>,
    @SerializedName("deduction_details")
    val deductionDetails: List<RalvoRioPayrollDeductionDetail>,
    @SerializedName("tax_details")
    val taxDetails: List<RalvoRioPayrollTaxDetail>,
    @SerializedName("repayment_deduction_details")
    val repaymentDeductionDetails: List<RalvoRioPayrollRepaymentDeductionDetail>
)
