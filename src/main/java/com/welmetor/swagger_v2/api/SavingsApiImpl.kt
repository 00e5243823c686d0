/*
 * Maps each savings and tip jar operation to one HTTP call made through the inherited
 * ApiClient.request. Every method takes the same four steps. It picks a body, which is either the
 * caller's request object or null. It builds a query map and builds a fresh header map from values
 * read from ApiModule.networkInterface at call time. It then pairs an HTTP method with a path
 * under /external/ in a RequestConfig. A Gson TypeToken names the response class, and request is
 * handed that type together with the config and body, returning the ApiResponse unchanged. The
 * class keeps no state of its own, so no method depends on an earlier call having been made on the
 * same object.
 */
package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiClient
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.infrastructure.RequestConfig
import com.welmetor.swagger_v2.infrastructure.RequestMethod
import com.welmetor.swagger_v2.model.CancelSavingsTransactionFundsTransferRequest
import com.welmetor.swagger_v2.model.CancelSavingsTransactionFundsTransferResponse
import com.welmetor.swagger_v2.model.CancelSavingsTransactionRequest
import com.welmetor.swagger_v2.model.CancelSavingsTransactionResponse
import com.welmetor.swagger_v2.model.ChangeBankWithdrawalRequiredResponse
import com.welmetor.swagger_v2.model.CreateAutomatedTipScheduleRequest
import com.welmetor.swagger_v2.model.CreateChangeBankWithdrawalRequest
import com.welmetor.swagger_v2.model.CreateChangeBankWithdrawalResponse
import com.welmetor.swagger_v2.model.CreateStandardTipJarRequest
import com.welmetor.swagger_v2.model.CreateStandardTipJarResponse
import com.welmetor.swagger_v2.model.DeleteStandardTipJarRequest
import com.welmetor.swagger_v2.model.DeleteStandardTipJarResponse
import com.welmetor.swagger_v2.model.DepositRiskResponse
import com.welmetor.swagger_v2.model.DepositToStandardTipJarRequest
import com.welmetor.swagger_v2.model.DepositToStandardTipJarResponse
import com.welmetor.swagger_v2.model.FullWithdrawalResponse
import com.welmetor.swagger_v2.model.GetAllTipJarsMobileResponse
import com.welmetor.swagger_v2.model.GetExpectedAvailabilityDateForFundsTransferResponse
import com.welmetor.swagger_v2.model.GetSavingsFundTransfersForUserResponse
import com.welmetor.swagger_v2.model.GetSavingsTransactionsForUserByTipJarRequest
import com.welmetor.swagger_v2.model.GetSavingsTransactionsForUserRequest
import com.welmetor.swagger_v2.model.GetSavingsTransactionsForUserResponse
import com.welmetor.swagger_v2.model.GetSavingsUserSettingsResponse
import com.welmetor.swagger_v2.model.InitializeSavingsUserRequest
import com.welmetor.swagger_v2.model.InitializeSavingsUserResponse
import com.welmetor.swagger_v2.model.SavingsHealthResponse
import com.welmetor.swagger_v2.model.SavingsUserBalanceTotalsResponse
import com.welmetor.swagger_v2.model.ScheduleCashoutTipRequest
import com.welmetor.swagger_v2.model.ScheduleCashoutTipResponse
import com.welmetor.swagger_v2.model.TipJarMobile
import com.welmetor.swagger_v2.model.TransferBetweenTipJarsRequest
import com.welmetor.swagger_v2.model.TransferBetweenTipJarsResponse
import com.welmetor.swagger_v2.model.UpdateAutomatedTipScheduleRequest
import com.welmetor.swagger_v2.model.UpdateSavingsUserSettingsRequest
import com.welmetor.swagger_v2.model.UpdateSavingsUserSettingsResponse
import com.welmetor.swagger_v2.model.UpdateStandardTipJarSettingsRequest
import com.welmetor.swagger_v2.model.UpdateStandardTipJarSettingsResponse
import com.welmetor.swagger_v2.model.WithdrawalFromStandardTipJarRequest
import com.welmetor.swagger_v2.model.WithdrawalFromStandardTipJarResponse
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

/**
 * Implements SavingsApi by passing baseUrl, client and serializer unchanged to ApiClient, which
 * holds them. This subclass adds no fields. Because the class is open, any endpoint method can be
 * overridden on its own while the others keep their header, path and type handling.
 */
open class SavingsApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) : ApiClient(baseUrl, client, serializer), SavingsApi {

    /**
     * Cancel a savings transaction.
     * @param body 
     * @return ApiResponse<CancelSavingsTransactionResponse>
     */
    override suspend fun cancelSavingsTransaction(body: CancelSavingsTransactionRequest) : ApiResponse<CancelSavingsTransactionResponse?> {
        // The typed request is widened to Any? so that every method calls request with the same
        // first type argument. A null here means no body.
        val localVariableBody: Any? = body
        // No query parameters. The map is empty, so the path alone picks the endpoint and every
        // input travels in the body.
        val localVariableQuery: Map<String, List<String>> = mapOf()

        // A new map is built on each call, so a token, installation id or version that changes
        // between calls is sent on the next one. Each value goes through toString(), so a null
        // property would be sent as the text "null" rather than stopping the call. mutableMapOf
        // keeps insertion order: Authorization, DeviceID, version, os.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // RequestConfig bundles the method, the relative path, the headers and the query for
        // request. The baseUrl given to the constructor is held by ApiClient, not joined here.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/cancelsavingstransaction",
            localVariableHeaders,
            localVariableQuery
        )
        // The anonymous TypeToken subclass records CancelSavingsTransactionResponse as a
        // java.lang.reflect.Type. Kotlin nullability is not part of that Type, so it matches the
        // nullable result type on the next call.
        val localReturnType = object : TypeToken<CancelSavingsTransactionResponse>(){}.getType()
        // The second type argument is nullable, so the ApiResponse may hold a null body. Callers
        // must handle that case as well as the status.
        return request<Any?, CancelSavingsTransactionResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Cancel a savings transaction funds transfer.
     * @param body 
     * @return ApiResponse<CancelSavingsTransactionFundsTransferResponse>
     */
    override suspend fun cancelSavingsTransactionFundsTransfer(body: CancelSavingsTransactionFundsTransferRequest) : ApiResponse<CancelSavingsTransactionFundsTransferResponse?> {
        // The request object is sent as it is. This method checks none of its fields, so any
        // validation must happen before the call.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        // This header map is a separate copy, like the one in every other method. A change to a
        // header name or value has to be made in each copy, because nothing here is shared.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // This method has its own path and request type, separate from cancelSavingsTransaction
        // above. The two cannot be swapped by changing only the request object.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/cancelsavingstransactionfundstransfer",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<CancelSavingsTransactionFundsTransferResponse>(){}.getType()
        return request<Any?, CancelSavingsTransactionFundsTransferResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Get bank change withdrawal required.
     * @return ApiResponse<ChangeBankWithdrawalRequiredResponse>
     */
    override suspend fun changeBankWithdrawalRequired() : ApiResponse<ChangeBankWithdrawalRequiredResponse?> {
        // This GET sends no body, so request is given null rather than an empty object.
        val localVariableBody: Any? = null
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // GET with an empty query: the only things sent are this path and the headers.
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/external/standardtipjar/changebankwithdrawalrequired",
            localVariableHeaders,
            localVariableQuery
        )
        // The reply type is ChangeBankWithdrawalRequiredResponse. createChangeBankWithdrawal,
        // under the same standardtipjar prefix, is the POST that takes a body.
        val localReturnType = object : TypeToken<ChangeBankWithdrawalRequiredResponse>(){}.getType()
        return request<Any?, ChangeBankWithdrawalRequiredResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Create a new Tip Jar.
     * @param body 
     * @return ApiResponse<CreateStandardTipJarResponse>
     */
    override suspend fun create(body: CreateStandardTipJarRequest) : ApiResponse<CreateStandardTipJarResponse?> {
        // The whole CreateStandardTipJarRequest becomes the body. The reply is
        // CreateStandardTipJarResponse, not the TipJarMobile returned by the schedule methods.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // The method name create is generic. The path is what shows that a standard tip jar is the
        // resource being made.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/create",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<CreateStandardTipJarResponse>(){}.getType()
        return request<Any?, CreateStandardTipJarResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Create an automated tip schedule for a Tip Jar.
     * @param tipJarId 
     * @param body 
     * @return ApiResponse<TipJarMobile>
     */
    override suspend fun createAutomatedTipSchedule(tipJarId: kotlin.Long, body: CreateAutomatedTipScheduleRequest) : ApiResponse<TipJarMobile?> {
        // The schedule details travel in the body, while the jar id travels in the path.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // The {tipJarId} placeholder is replaced by the decimal text of the Long. For example,
        // tipJarId 42 gives /external/standardtipjar/42/schedule, and -5 gives
        // /external/standardtipjar/-5/schedule, since the sign is not checked.
        // updateAutomatedTipSchedule uses this same path with PUT, so the HTTP method alone
        // separates creating a schedule from updating one.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/{tipJarId}/schedule".replace("{tipJarId}", "${tipJarId}" ),
            localVariableHeaders,
            localVariableQuery
        )
        // Unlike most methods here, the reply type is TipJarMobile, the jar itself, rather than a
        // dedicated response wrapper.
        val localReturnType = object : TypeToken<TipJarMobile>(){}.getType()
        return request<Any?, TipJarMobile?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Create change bank withdrawal.
     * @param body 
     * @return ApiResponse<CreateChangeBankWithdrawalResponse>
     */
    override suspend fun createChangeBankWithdrawal(body: CreateChangeBankWithdrawalRequest) : ApiResponse<CreateChangeBankWithdrawalResponse?> {
        // The body is the caller's CreateChangeBankWithdrawalRequest, widened to Any? like the
        // others.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // changeBankWithdrawalRequired reads from a sibling path with GET and no body. This method
        // is the POST that sends a request object.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/createchangebankwithdrawal",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<CreateChangeBankWithdrawalResponse>(){}.getType()
        return request<Any?, CreateChangeBankWithdrawalResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Delete a TipJar.
     * @param body 
     * @return ApiResponse<DeleteStandardTipJarResponse>
     */
    override suspend fun delete(body: DeleteStandardTipJarRequest) : ApiResponse<DeleteStandardTipJarResponse?> {
        // Deletion is a POST with a body, not an HTTP DELETE. The jar to remove is therefore named
        // inside DeleteStandardTipJarRequest rather than in the path.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // The path carries no id, so two delete calls differ only in their bodies.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/delete",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<DeleteStandardTipJarResponse>(){}.getType()
        return request<Any?, DeleteStandardTipJarResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Make a deposit to a TipJar.
     * @param body 
     * @return ApiResponse<DepositToStandardTipJarResponse>
     */
    override suspend fun deposit(body: DepositToStandardTipJarRequest) : ApiResponse<DepositToStandardTipJarResponse?> {
        // The deposit is described entirely by the request object. getDepositRisk takes an amount
        // on its own GET path, and this method makes no such check before sending.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/deposit",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<DepositToStandardTipJarResponse>(){}.getType()
        return request<Any?, DepositToStandardTipJarResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Withdraw all funds from the Tip Jar.
     * @return ApiResponse<FullWithdrawalResponse>
     */
    override suspend fun fullWithdrawal() : ApiResponse<FullWithdrawalResponse?> {
        // No caller input at all: the body is null and the query is empty. Only the headers tell
        // one caller's full withdrawal apart from another's.
        val localVariableBody: Any? = null
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // This is a POST even though no body is sent. It is separate from withdrawal, which sends
        // a WithdrawalFromStandardTipJarRequest to its own path.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/fullwithdrawal",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<FullWithdrawalResponse>(){}.getType()
        return request<Any?, FullWithdrawalResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Return the deposit risk for the deposit amount.
     * @param amountCents Deposit amount in cents
     * @return ApiResponse<DepositRiskResponse>
     */
    override suspend fun getDepositRisk(amountCents: kotlin.Int) : ApiResponse<DepositRiskResponse?> {
        // The amount goes in the query string, so this GET has no body.
        val localVariableBody: Any? = null
        // The Int becomes one decimal string: amountCents 1250 gives the single value "1250". A
        // negative amount keeps its minus sign, because the range is not checked here.
        val localVariableQuery: Map<String, List<String>> = mapOf("amountCents" to listOf("$amountCents"))

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // This path uses the savingsuser prefix and a camel-case final segment. Keep it exactly as
        // written, including case, when editing.
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/external/savingsuser/getDepositRisk",
            localVariableHeaders,
            localVariableQuery
        )
        // The DepositRiskResponse type is recorded as a Type for request, in the same way as every
        // other method.
        val localReturnType = object : TypeToken<DepositRiskResponse>(){}.getType()
        return request<Any?, DepositRiskResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Return the expected availability date for a funds transfer.
     * @param isWithdrawal 
     * @return ApiResponse<GetExpectedAvailabilityDateForFundsTransferResponse>
     */
    override suspend fun getExpectedAvailabilityDateForFundsTransfer(isWithdrawal: kotlin.Boolean) : ApiResponse<GetExpectedAvailabilityDateForFundsTransferResponse?> {
        // The only input is the flag in the query, so the body is null.
        val localVariableBody: Any? = null
        // A Boolean prints as "true" or "false". The query therefore always carries exactly one
        // isWithdrawal value, and that value alone separates the two requests this method can
        // make.
        val localVariableQuery: Map<String, List<String>> = mapOf("isWithdrawal" to listOf("$isWithdrawal"))

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // GET under the savingsuser prefix. The path segment must be kept exactly as written for
        // the request to reach the same endpoint.
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/external/savingsuser/getexpectedavailablityforfundstransfer",
            localVariableHeaders,
            localVariableQuery
        )
        // Both values of isWithdrawal share one response type, so callers read the same fields
        // either way.
        val localReturnType = object : TypeToken<GetExpectedAvailabilityDateForFundsTransferResponse>(){}.getType()
        return request<Any?, GetExpectedAvailabilityDateForFundsTransferResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Get the savings health.
     * @return ApiResponse<SavingsHealthResponse>
     */
    override suspend fun getHealth() : ApiResponse<SavingsHealthResponse?> {
        // Health check with no input: null body and an empty query.
        val localVariableBody: Any? = null
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // This is the only path outside the savingsuser and standardtipjar prefixes. It still
        // sends the full header set, including the bearer token.
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/external/health/savingshealth",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<SavingsHealthResponse>(){}.getType()
        return request<Any?, SavingsHealthResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Return the user&#39;s savings funds transfers.
     * @param timestampStart 
     * @param pageLimit Max amount of transactions to return in this response
     * @return ApiResponse<GetSavingsFundTransfersForUserResponse>
     */
    override suspend fun getSavingsFundsTransfers(timestampStart: kotlin.Long, pageLimit: kotlin.Int?) : ApiResponse<GetSavingsFundTransfersForUserResponse?> {
        // The filters travel in the query string, so this GET has no body.
        val localVariableBody: Any? = null
        // Each value is wrapped in a list because the query map allows repeated keys. Each key
        // here is sent at most once: a null pageLimit gets an empty list and is left out, and
        // timestampStart is written as the plain decimal Long.
        val localVariableQuery: Map<String, List<String>> = mapOf("timestampStart" to listOf("$timestampStart"), "pageLimit" to listOfNotNull(pageLimit?.toString()))

        // The headers are built in the same way as elsewhere and sent alongside the two query keys
        // above.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // For example, pageLimit 20 puts the single value "20" under pageLimit, next to the
        // decimal timestampStart value.
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/external/savingsuser/savingsfundstransfers",
            localVariableHeaders,
            localVariableQuery
        )
        // The reply type is GetSavingsFundTransfersForUserResponse, recorded as a Type for
        // request.
        val localReturnType = object : TypeToken<GetSavingsFundTransfersForUserResponse>(){}.getType()
        return request<Any?, GetSavingsFundTransfersForUserResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Return a list of the user&#39;s tip jar transactions
     * @param body 
     * @return ApiResponse<GetSavingsTransactionsForUserResponse>
     */
    override suspend fun getSavingsTransactions(body: GetSavingsTransactionsForUserRequest) : ApiResponse<GetSavingsTransactionsForUserResponse?> {
        // A read sent as POST: the filters live in the request body, so the query stays empty.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/savingsuser/savingstransactions",
            localVariableHeaders,
            localVariableQuery
        )
        // This method shares GetSavingsTransactionsForUserResponse with
        // getSavingsTransactionsByTipJar, so the caller can read both replies with the same code.
        val localReturnType = object : TypeToken<GetSavingsTransactionsForUserResponse>(){}.getType()
        return request<Any?, GetSavingsTransactionsForUserResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Return a list of the user&#39;s transactions by tip jar
     * @param body 
     * @return ApiResponse<GetSavingsTransactionsForUserResponse>
     */
    override suspend fun getSavingsTransactionsByTipJar(body: GetSavingsTransactionsForUserByTipJarRequest) : ApiResponse<GetSavingsTransactionsForUserResponse?> {
        // Only the request type and path differ from getSavingsTransactions. The choice of tip jar
        // is carried in the body.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // POST to the bytipjar path. The result type below is the same as the one for the
        // all-transactions call.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/savingsuser/savingstransactionsbytipjar",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<GetSavingsTransactionsForUserResponse>(){}.getType()
        return request<Any?, GetSavingsTransactionsForUserResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Get the user&#39;s savings settings.
     * @return ApiResponse<GetSavingsUserSettingsResponse>
     */
    override suspend fun getSavingsUserSettings() : ApiResponse<GetSavingsUserSettingsResponse?> {
        // The settings read is a GET to /settings with no body. The write,
        // updateSavingsUserSettings, is a POST to a different path, so these are not one resource
        // with two verbs.
        val localVariableBody: Any? = null
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // No query is sent, so the reply depends only on this path and the headers.
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/external/savingsuser/settings",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<GetSavingsUserSettingsResponse>(){}.getType()
        return request<Any?, GetSavingsUserSettingsResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Returns all the Tip Jars from a user.
     * @return ApiResponse<GetAllTipJarsMobileResponse>
     */
    override suspend fun getTipJars() : ApiResponse<GetAllTipJarsMobileResponse?> {
        // All jars are requested at once. There is no paging query here, unlike
        // getSavingsFundsTransfers.
        val localVariableBody: Any? = null
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/external/savingsuser/tipjars",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<GetAllTipJarsMobileResponse>(){}.getType()
        return request<Any?, GetAllTipJarsMobileResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Returns the user&#39;s total balances for Tip Jars.
     * @return ApiResponse<SavingsUserBalanceTotalsResponse>
     */
    override suspend fun getTotalBalances() : ApiResponse<SavingsUserBalanceTotalsResponse?> {
        // No jar id and no filter are sent, so every call to this method sends the same request
        // apart from the header values.
        val localVariableBody: Any? = null
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/external/savingsuser/totalbalances",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<SavingsUserBalanceTotalsResponse>(){}.getType()
        return request<Any?, SavingsUserBalanceTotalsResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Initialize the savings user.
     * @param body 
     * @return ApiResponse<InitializeSavingsUserResponse>
     */
    override suspend fun initializeSavingsUser(body: InitializeSavingsUserRequest) : ApiResponse<InitializeSavingsUserResponse?> {
        // The init request goes in the body. Nothing in this class requires it to be called before
        // the other methods.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // POST to the init path under the savingsuser prefix.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/savingsuser/init",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<InitializeSavingsUserResponse>(){}.getType()
        return request<Any?, InitializeSavingsUserResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Scheduled cashout Tip Jar deposit.
     * @param body 
     * @return ApiResponse<ScheduleCashoutTipResponse>
     */
    override suspend fun scheduleCashoutDeposit(body: ScheduleCashoutTipRequest) : ApiResponse<ScheduleCashoutTipResponse?> {
        // A scheduled cashout deposit has its own POST, separate from deposit, with its own
        // request and response types.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/schedulecashoutdeposit",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<ScheduleCashoutTipResponse>(){}.getType()
        return request<Any?, ScheduleCashoutTipResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Skip next automated Tip Jar deposit.
     * @param tipJarId 
     * @return ApiResponse<TipJarMobile>
     */
    override suspend fun skipNextAutomatedTipEvent(tipJarId: kotlin.Long) : ApiResponse<TipJarMobile?> {
        // PUT with no body: the jar id in the path is the only input.
        val localVariableBody: Any? = null
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // The mixed-case segment SkipNextAutomatedTipEvent is kept as written, next to the
        // lowercase paths in this class. For example, tipJarId 7 gives
        // /external/standardtipjar/7/SkipNextAutomatedTipEvent.
        val localVariableConfig = RequestConfig(
            RequestMethod.PUT,
            "/external/standardtipjar/{tipJarId}/SkipNextAutomatedTipEvent".replace("{tipJarId}", "${tipJarId}" ),
            localVariableHeaders,
            localVariableQuery
        )
        // Like both schedule methods, this returns the jar as TipJarMobile.
        val localReturnType = object : TypeToken<TipJarMobile>(){}.getType()
        return request<Any?, TipJarMobile?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Transfer funds between Tip Jars.
     * @param body 
     * @return ApiResponse<TransferBetweenTipJarsResponse>
     */
    override suspend fun transfer(body: TransferBetweenTipJarsRequest) : ApiResponse<TransferBetweenTipJarsResponse?> {
        // Everything about the transfer rides in the request body, and the path carries no id.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/transfer",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<TransferBetweenTipJarsResponse>(){}.getType()
        return request<Any?, TransferBetweenTipJarsResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Update the automated tip schedule of a Tip Jar.
     * @param tipJarId 
     * @param body 
     * @return ApiResponse<TipJarMobile>
     */
    override suspend fun updateAutomatedTipSchedule(tipJarId: kotlin.Long, body: UpdateAutomatedTipScheduleRequest) : ApiResponse<TipJarMobile?> {
        // The new schedule is in the body, and the jar id goes in the path below.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        // This uses the same path and placeholder rule as createAutomatedTipSchedule, but with
        // PUT. If either path changes, the other must change with it.
        val localVariableConfig = RequestConfig(
            RequestMethod.PUT,
            "/external/standardtipjar/{tipJarId}/schedule".replace("{tipJarId}", "${tipJarId}" ),
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<TipJarMobile>(){}.getType()
        return request<Any?, TipJarMobile?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Update the user&#39;s savings settings.
     * @param body 
     * @return ApiResponse<UpdateSavingsUserSettingsResponse>
     */
    override suspend fun updateSavingsUserSettings(body: UpdateSavingsUserSettingsRequest) : ApiResponse<UpdateSavingsUserSettingsResponse?> {
        // This is a POST, although the matching read is a GET on /settings under the same prefix.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/savingsuser/updatesavingsusersettings",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<UpdateSavingsUserSettingsResponse>(){}.getType()
        return request<Any?, UpdateSavingsUserSettingsResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Update an existing Tip Jar&#39;s settings.
     * @param body 
     * @return ApiResponse<UpdateStandardTipJarSettingsResponse>
     */
    override suspend fun updateSettings(body: UpdateStandardTipJarSettingsRequest) : ApiResponse<UpdateStandardTipJarSettingsResponse?> {
        // These are the settings of a single jar, under the standardtipjar prefix. User-wide
        // settings go through updateSavingsUserSettings instead.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/updatesettings",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<UpdateStandardTipJarSettingsResponse>(){}.getType()
        return request<Any?, UpdateStandardTipJarSettingsResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }

    /**
     * Withdraw funds from your Tip Jar.
     * @param body 
     * @return ApiResponse<WithdrawalFromStandardTipJarResponse>
     */
    override suspend fun withdrawal(body: WithdrawalFromStandardTipJarRequest) : ApiResponse<WithdrawalFromStandardTipJarResponse?> {
        // Unlike fullWithdrawal, this method sends a request object, so the caller decides what is
        // withdrawn.
        val localVariableBody: Any? = body
        val localVariableQuery: Map<String, List<String>> = mapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString(),"DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),"version" to ApiModule.networkInterface.versionName.toString(),"os" to "android")
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/withdrawal",
            localVariableHeaders,
            localVariableQuery
        )
        val localReturnType = object : TypeToken<WithdrawalFromStandardTipJarResponse>(){}.getType()
        // Like every method here, this one returns the ApiResponse from request without inspecting
        // it. Status and error handling are left to the caller.
        return request<Any?, WithdrawalFromStandardTipJarResponse?>(
            localVariableConfig,
            localVariableBody,
            localReturnType
        )
    }
}
