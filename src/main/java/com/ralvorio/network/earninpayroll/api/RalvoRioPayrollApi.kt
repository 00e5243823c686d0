package com.ralvorio.network.earninpayroll.api

import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollBatchMutateRequest
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollDirectDepositsResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollEmployerInfoResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollGetPaycheckResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollPaycheckStatusResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollUiInitResponse

import org.json.JSONObject

/**
 * Default arguments are declared here. Kotlin forbids overrides from redeclaring them, so
 * RalvoRioPayrollApiImpl inherits these null defaults. sbId, employerId, employeeId and transId are
 * put into URL paths, and the two paycheck status limits go into the query string. Every method
 * suspends and must be called from a coroutine.
 */
interface RalvoRioPayrollApi {

    /**
     * Get a user's employer information
     * 
     * 
     * @return RalvoRioPayrollEmployerInfoResponse
     */
    suspend fun getExternalEmployerInfo(): RalvoRioPayrollEmployerInfoResponse

    /**
     * Batch update employee direct deposit records
     * 
     * @param sbId  (required)
     * @param employerId  (required)
     * @param employeeId  (required)
     * @param ralvoRioPayrollBatchMutateRequest The ralvoRioPayrollBatchMutateRequest (optional)
     * @return Unit
     */
    suspend fun batchMutateExternalDirectDeposits(sbId: String, employerId: String, employeeId: String, ralvoRioPayrollBatchMutateRequest: RalvoRioPayrollBatchMutateRequest? = null)

    /**
     * Get employee paycheck
     * 
     * @param sbId  (required)
     * @param employerId  (required)
     * @param employeeId  (required)
     * @param transId  (required)
     * @return RalvoRioPayrollGetPaycheckResponse
     */
    suspend fun getEmployeePaycheck(sbId: String, employerId: String, employeeId: String, transId: String): RalvoRioPayrollGetPaycheckResponse

    /**
     * Get employee direct deposits
     * 
     * @param sbId  (required)
     * @param employerId  (required)
     * @param employeeId  (required)
     * @return RalvoRioPayrollDirectDepositsResponse
     */
    suspend fun getExternalDirectDeposits(sbId: String, employerId: String, employeeId: String): RalvoRioPayrollDirectDepositsResponse

    /**
     * Get a UI token
     * 
     * @param body  (optional)
     * @return RalvoRioPayrollUiInitResponse
     */
    suspend fun getExternalUiInit(body: JSONObject? = null): RalvoRioPayrollUiInitResponse

    /**
     * Get paycheck status
     * 
     * @param perEmployeePastLimit  (optional)
     * @param perEmployeeExpectedLimit  (optional)
     * @return RalvoRioPayrollPaycheckStatusResponse
     */
    suspend fun getExternalPaycheckStatus(perEmployeePastLimit: Int? = null, perEmployeeExpectedLimit: Int? = null): RalvoRioPayrollPaycheckStatusResponse
}
