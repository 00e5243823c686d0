/*
 * Builds repayment data by pairing transfer outs from the home state with the employee's paycheck
 * deduction details from the payroll repository. fetchRepayments fetches the home state first and
 * the employee second. It stops at the first Failure, logging it through logError and returning
 * that same error. On success it keeps only the transfer outs whose GUID matches a deduction
 * correlation ID, together with the paycheck's check date.
 */
package com.ralvorio.earninpayroll.usecase.impl

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepayments
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaymentsUseCase
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager

class FetchPayrollCashoutRepaymentsUseCaseImpl(
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
    private val homeRepository: HomeRepository,
    private val logger: LoggerManager
) : FetchPayrollCashoutRepaymentsUseCase {

    override suspend fun fetchRepayments(
        resourceReference: RalvoRioPayrollEmployeeResourceReferenceModel,
        employeeId: String
    ): Result<PayrollCashoutRepayments> {
        // 1. Fetch home state model to get transfer outs
        val homeResult = homeRepository.getHomeStateModel()
        val homeStateModel = when (homeResult) {
            is Result.Success -> homeResult.data
            is Result.Failure -> {
                logError(
                    homeResult.error,
                    "Failed to fetch home state for cashout repayments",
                    mapOf("error_code" to "HOME_STATE_FETCH_FAILED")
                )
                // Returning here means a failed home fetch skips the payroll repository call
                // entirely.
                return Result.Failure(homeResult.error)
            }
        }

        // 2. Build map of TransferOut GUIDs to TransferOut objects
        val transferOutsByGuid = homeStateModel.transferOuts.transferOuts
            .associateBy { it.guid }

        // 3. Fetch employee paycheck details
        val employeeResult = ralvoRioPayrollRepository.fetchEmployeeByUrn(resourceReference, employeeId)

        // Only repaymentDeductionDetails and checkDate are read from this success value.
        val payrollCashoutRepayments = when (employeeResult) {
            is Result.Success -> employeeResult.data
            is Result.Failure -> {
                logError(
                    employeeResult.error,
                    "Failed to fetch employee paycheck for cashout repayments",
                    mapOf("error_code" to "PAYCHECK_FETCH_FAILED")
                )
                return Result.Failure(employeeResult.error)
            }
        }

        // 4. Correlate repayment deduction details with matching transfer outs
        val correlationIds = payrollCashoutRepayments.repaymentDeductionDetails
            .map { it.correlationId }
            .toSet()

        // The map was built with associateBy, so transfer outs sharing a GUID keep only the last
        // one. Deductions with no matching transfer out are ignored; e.g. GUIDs {a, b, c} with
        // correlation IDs {b, d} keep only b.
        val repaidCashouts = transferOutsByGuid.filterKeys { it in correlationIds }

        // An empty repaidCashouts map is still a Success, and the screen-model use case then
        // returns its default model.
        return Result.Success(
            PayrollCashoutRepayments(
                checkDate = payrollCashoutRepayments.checkDate,
                repaidCashouts = repaidCashouts
            )
        )
    }

    private fun logError(
        error: RalvorioException,
        message: String,
        mappingsAndKeys: Map<String, String>
    ) {
        // Every error here is logged at Error level under the interface's simple name, and a
        // caller key named source_class would replace it in the merge.
        val defaultMappingsAndKeys = mapOf(
            "source_class" to FetchPayrollCashoutRepaymentsUseCase::class.simpleName
        )

        logger.logWithCauseAndDefaults(
            level = LogLevel.Error,
            cause = error,
            message = message,
            defaultAttributes = defaultMappingsAndKeys + mappingsAndKeys
        )
    }

    companion object
}
