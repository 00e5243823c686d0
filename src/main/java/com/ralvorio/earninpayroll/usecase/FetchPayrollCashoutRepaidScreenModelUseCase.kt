package com.ralvorio.earninpayroll.usecase

import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepaidScreenModel
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepayments

/**
 * Use case for transforming PayrollCashoutRepayments into a PayrollCashoutRepaidScreenModel.
 *
 * Responsibilities:
 * - Calculate total repayment amount
 * - Build multi-transfer description
 * - Map transfers to UI transfer items with formatted fees/tips
 * - Extract and format paycheck date
 */
interface FetchPayrollCashoutRepaidScreenModelUseCase {
    /**
     * Transforms PayrollCashoutRepayments into a UI-ready screen model.
     *
     * @param payrollCashoutRepayments The repayment data to transform
     * @return PayrollCashoutRepaidScreenModel with calculated and formatted UI data
     */
    fun toScreenModel(
        payrollCashoutRepayments: PayrollCashoutRepayments
    ): PayrollCashoutRepaidScreenModel
}
