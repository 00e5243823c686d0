/*
 * Implements RalvoRioPayrollApi over ApiClient, passing the constructor's base URL, client and
 * serializer to it. Every method builds a new RequestConfig from its own empty query and header
 * maps and fills path placeholders or query entries from its arguments. It then passes that config
 * to the inherited executeRequest with a Gson TypeToken naming the result type. The three service
 * bureau endpoints need sbId, employerId and employeeId, and the paycheck lookup adds transId.
 * Only batch mutate and UI init send a body. This class keeps no state of its own, and no method
 * here depends on another having run first.
 */
package com.ralvorio.network.earninpayroll.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollBatchMutateRequest
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollDirectDepositsResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollEmployerInfoResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollGetPaycheckResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollPaycheckStatusResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollUiInitResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.MultiValueMap
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

import org.json.JSONObject

/**
 * Has no fields of its own; all connection state is handed to ApiClient.
 */
class RalvoRioPayrollApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): ApiClient(baseUrl, client, serializer), RalvoRioPayrollApi {

    /**
     * Get a user&#39;s employer information
     * @return RalvoRioPayrollEmployerInfoResponse
     */
    override suspend fun getExternalEmployerInfo(): RalvoRioPayrollEmployerInfoResponse {

        // A new empty query map and header map for each call, because this endpoint takes neither
        // query parameters nor extra headers.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v1/users/me/employer_info",
            query = localVariableQuery,
            headers = localVariableHeders
        )

        // The null body means a GET with nothing to send; the result type comes from the
        // TypeToken, whose anonymous subclass keeps the generic type at runtime.
        return executeRequest(
            localVariableConfig,
            null,
            object : TypeToken<RalvoRioPayrollEmployerInfoResponse>() {}.type
        )
    }
    /**
     * Batch update employee direct deposit records
     * 
     * @param sbId  (required)
     * @param employerId  (required)
     * @param employeeId  (required)
     * @param ralvoRioPayrollBatchMutateRequest The ralvoRioPayrollBatchMutateRequest (optional)
     * @return Unit
     */
    override suspend fun batchMutateExternalDirectDeposits(sbId: String, employerId: String, employeeId: String, ralvoRioPayrollBatchMutateRequest: RalvoRioPayrollBatchMutateRequest?): Unit {

        // Both maps stay empty because all identifiers travel in the path.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeders: MutableMap<String, String> = mutableMapOf()

        // Each replace swaps every occurrence of its placeholder for the argument as given, with
        // no encoding in this code; sbId a1, employerId e2 and employeeId p3 give
        // /external/api/v1/ui/service_bureau/a1/employers/e2/employees/p3/directdeposits:batchMutate.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/api/v1/ui/service_bureau/{sb_id}/employers/{employer_id}/employees/{employee_id}/directdeposits:batchMutate".replace("{sb_id}", sbId).replace("{employer_id}", employerId).replace("{employee_id}", employeeId),
            query = localVariableQuery,
            headers = localVariableHeders
        )

        // A null ralvoRioPayrollBatchMutateRequest is passed on unchanged as the body. The Unit
        // TypeToken means no response value reaches the caller.
        return executeRequest(
            localVariableConfig,
            ralvoRioPayrollBatchMutateRequest,
            object : TypeToken<Unit>() {}.type
        )
    }
    /**
     * Get employee paycheck
     * 
     * @param sbId  (required)
     * @param employerId  (required)
     * @param employeeId  (required)
     * @param transId  (required)
     * @return RalvoRioPayrollGetPaycheckResponse
     */
    override suspend fun getEmployeePaycheck(sbId: String, employerId: String, employeeId: String, transId: String): RalvoRioPayrollGetPaycheckResponse {

        // Same empty maps as the other GET calls.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeders: MutableMap<String, String> = mutableMapOf()

        // Same substitution as batch mutate plus {trans_id}; the template around transId yields
        // the same string, so transId t9 ends the path with /paychecks/t9.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/api/v1/ui/service_bureau/{sb_id}/employers/{employer_id}/employees/{employee_id}/paychecks/{trans_id}".replace("{sb_id}", sbId).replace("{employer_id}", employerId).replace("{employee_id}", employeeId).replace("{trans_id}", "$transId"),
            query = localVariableQuery,
            headers = localVariableHeders
        )

        // Decodes into RalvoRioPayrollGetPaycheckResponse, the type named by the TypeToken.
        return executeRequest(
            localVariableConfig,
            null,
            object : TypeToken<RalvoRioPayrollGetPaycheckResponse>() {}.type
        )
    }
    /**
     * Get employee direct deposits
     * 
     * @param sbId  (required)
     * @param employerId  (required)
     * @param employeeId  (required)
     * @return RalvoRioPayrollDirectDepositsResponse
     */
    override suspend fun getExternalDirectDeposits(sbId: String, employerId: String, employeeId: String): RalvoRioPayrollDirectDepositsResponse {

        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeders: MutableMap<String, String> = mutableMapOf()

        // Same three placeholders as batch mutate, but the path ends in /directdeposits and uses
        // GET instead of the :batchMutate POST.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/api/v1/ui/service_bureau/{sb_id}/employers/{employer_id}/employees/{employee_id}/directdeposits".replace("{sb_id}", sbId).replace("{employer_id}", employerId).replace("{employee_id}", employeeId),
            query = localVariableQuery,
            headers = localVariableHeders
        )

        // No body is sent; the TypeToken selects RalvoRioPayrollDirectDepositsResponse as the
        // decoded type.
        return executeRequest(
            localVariableConfig,
            null,
            object : TypeToken<RalvoRioPayrollDirectDepositsResponse>() {}.type
        )
    }
    /**
     * Get a UI token
     * 
     * @param body  (optional)
     * @return RalvoRioPayrollUiInitResponse
     */
    override suspend fun getExternalUiInit(body: JSONObject?): RalvoRioPayrollUiInitResponse {
        // No query or headers, so the caller's JSONObject is the only input.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeders: MutableMap<String, String> = mutableMapOf()

        // POST to a fixed path with no placeholders.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/api/v1/ui/init",
            query = localVariableQuery,
            headers = localVariableHeders
        )

        // Type arguments are stated explicitly, naming JSONObject as the body type; a null body is
        // passed on as is, which is what the interface's null default produces when callers omit
        // it.
        return executeRequest<JSONObject, RalvoRioPayrollUiInitResponse>(
            localVariableConfig,
            body,
            object : TypeToken<RalvoRioPayrollUiInitResponse>() {}.type
        )
    }

    /**
     * get the paycheck status (Expected/Past)
     * 
     * @param perEmployeePastLimit  (optional)
     * @param perEmployeeExpectedLimit  (optional)
     * @return RalvoRioPayrollPaycheckStatusResponse
     */
    override suspend fun getExternalPaycheckStatus(perEmployeePastLimit: Int?, perEmployeeExpectedLimit: Int?): RalvoRioPayrollPaycheckStatusResponse {

        val localVariableQuery: MultiValueMap = mutableMapOf()
        // Each limit is stored as a one-element list because MultiValueMap holds a list of values
        // per key. A key is put into the map only when its limit is not null; limits 3 and 5 give
        // {"perEmployeePastLimit": ["3"], "perEmployeeExpectedLimit": ["5"]}.
        if (perEmployeePastLimit != null) localVariableQuery["perEmployeePastLimit"] = listOf("$perEmployeePastLimit")
        if (perEmployeeExpectedLimit != null) localVariableQuery["perEmployeeExpectedLimit"] = listOf("$perEmployeeExpectedLimit")
        // Headers stay empty, as in the other calls.
        val localVariableHeders: MutableMap<String, String> = mutableMapOf()

        // Versioned v2 path with no placeholders; the limits reach the server only through the
        // query map, so with both limits null the request carries no query parameters.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v2/ui/users/me/paycheck_status",
            query = localVariableQuery,
            headers = localVariableHeders
        )

        // The result is decoded as RalvoRioPayrollPaycheckStatusResponse through its TypeToken.
        return executeRequest(
            localVariableConfig,
            null,
            object : TypeToken<RalvoRioPayrollPaycheckStatusResponse>() {}.type
        )
    }
}
