package com.ralvorio.earninpayroll.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepayments

/**
 * Use case for fetching payroll cashout repayment transfer information.
 *
 * This interface defines the contract for fetching and correlating transfer information
 * with employee paycheck deduction details to determine restored/repaid cashouts.
 *
 * The implementation:
 * - Fetches the current home state to get transfer outs
 * - Fetches the employee paycheck details
 * - Matches transfer out GUIDs with repayment deduction correlation IDs
 * - Returns combined data for calculating restored cashouts
 */
interface FetchPayrollCashoutRepaymentsUseCase {
    /**
     * Fetches payroll cashout repayments with correlated transfer data.
     *
     * This method orchestrates multiple data sources:
     * 1. HomeRepository - to get transfer out details
     * 2. RalvoRioPayrollRepository - to get employee deduction details
     *
     * The result combines:
     * - Paycheck date (checkDate)
     * - Map of transfer out GUIDs matching deduction correlation IDs to their transfer out details
     *
     * @param resourceReference The RalvoRio Payroll employee resource reference model
     * @param employeeId The ID of the employee
     * @return Result containing PayrollCashoutRepayments with correlated transfer data
     */
    suspend fun fetchRepayments(
        resourceReference: RalvoRioPayrollEmployeeResourceReferenceModel,
        employeeId: String
    ): Result<com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepayments>
}
