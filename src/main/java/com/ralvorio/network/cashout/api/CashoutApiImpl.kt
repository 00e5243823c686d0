/*
 * Implements CashoutApi on top of the ApiClient base, turning each interface method into one HTTP
 * request against a path under /external. Each method builds a RequestConfig with its verb and
 * path. The longer-form methods also pass fresh empty query and header maps. Each method then
 * captures its return type in an anonymous Gson TypeToken so the generic type survives erasure.
 * Methods that return a plain model go through executeRequest, while the four that return
 * ApiResponse use requestResponse with the two-argument RequestConfig. The class keeps no state of
 * its own, because base URL, client and serializer go straight to ApiClient, and no call relies on
 * anything left behind by another.
 */
package com.ralvorio.network.cashout.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cashout.model.BalanceShieldAlertRequest
import com.ralvorio.network.cashout.model.BalanceShieldAlertResponse
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferEnrollmentRequest
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferEnrollmentResponse
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferRequest
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferResponse
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferSettingRequest
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferSettingResponse
import com.ralvorio.network.cashout.model.BalanceShieldRequest
import com.ralvorio.network.cashout.model.BalanceShieldResponse
import com.ralvorio.network.cashout.model.CreateBasicTransferOutRequest
import com.ralvorio.network.cashout.model.CreateBasicTransferOutResponse
import com.ralvorio.network.cashout.model.CreateCashoutRequest
import com.ralvorio.network.cashout.model.CreateCashoutResponse
import com.ralvorio.network.cashout.model.CreateDDATransferInRequest
import com.ralvorio.network.cashout.model.CreateDDATransferInResponse
import com.ralvorio.network.cashout.model.CreateLBATransferOutRequest
import com.ralvorio.network.cashout.model.CreateLBATransferOutResponse
import com.ralvorio.network.cashout.model.EarlyRestoreRequest
import com.ralvorio.network.cashout.model.EarlyRestoreResponse
import com.ralvorio.network.cashout.model.GenerateCashoutAuthorizationAgreementRequest
import com.ralvorio.network.cashout.model.GenerateCashoutAuthorizationAgreementResponse
import com.ralvorio.network.cashout.model.OpenVirtualAccountRequest
import com.ralvorio.network.cashout.model.PullForwardData
import com.ralvorio.network.cashout.model.RestoreAccountsResponse
import com.ralvorio.network.cashout.model.SaveCashoutAuthorizationAgreementRequest
import com.ralvorio.network.cashout.model.UpgradeFromACHToLSRequest
import com.ralvorio.network.cashout.model.VirtualAccount
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.MultiValueMap
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * Cashout API service implementation
 */
class CashoutApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), CashoutApi {

    /**
     * @param request EarlyRestoreRequest
     * @return EarlyRestoreResponse
     */
    override suspend fun earlyRestore(request: EarlyRestoreRequest): EarlyRestoreResponse {
        // No query parameters are added, so the map stays empty and the request's data travels
        // only in the body.
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        // A new empty header map is made for each call, so headers can never carry over from one
        // request to the next.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // POST with a literal path that has no placeholders, so it is passed to RequestConfig
        // unchanged.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/earlyRestore",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        // Gson needs an anonymous TypeToken subclass to keep the generic type argument at runtime,
        // and .type yields the java.lang.reflect.Type for EarlyRestoreResponse.
        val localVarReturnTyperesponse = object : TypeToken<EarlyRestoreResponse>() {}.type
        // The whole EarlyRestoreRequest object is the body, and the result is returned as
        // executeRequest gives it, typed as EarlyRestoreResponse.
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * @param request UpgradeFromACHToLSRequest
     * @return kotlin.Unit
     */
    override suspend fun upgradeToLS(request: UpgradeFromACHToLSRequest): Unit {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/upgradeToLS",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        // With Unit as the token type, no data is handed back, and the caller only learns that the
        // suspend call returned.
        val localVarReturnTyperesponse = object : TypeToken<Unit>() {}.type
        // Returning the executeRequest result keeps the explicit Unit return type while the
        // request object is still sent as the POST body.
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * Create Transfer
     * Create Transfer deposit account transfer in
     * @param request CreateDDATransferInRequest
     * @return CreateDDATransferInResponse
     */
    override suspend fun createDepositAccountTransferIn(request: CreateDDATransferInRequest): CreateDDATransferInResponse {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // POST to the transfer-in path; createDepositAccountTransferOut below has the same shape
        // but different request and response types.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/createDepositAccountTransferIn",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        // Keep this token's type argument identical to the method's return type, since it is what
        // executeRequest is given as returnTypeToken for the response.
        val localVarReturnTyperesponse = object : TypeToken<CreateDDATransferInResponse>() {}.type
        // The body is not null here: the CreateDDATransferInRequest is sent as is, with no field
        // copied into the path or query.
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * Get the list of repayment accounts (in order)
     *
     * @param cashoutGuid guid of the cashout
     * @return RestoreAccountsResponse
     */
    override suspend fun restoreAccountsOrderedList(cashoutGuid: String): RestoreAccountsResponse {
        // Stays empty because the cashout guid goes into the path, not the query string.
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // GET whose path holds a {cashout_guid} placeholder. The concatenation builds that exact
        // token, and replace swaps in the guid as given, with no encoding in this method. So
        // "abc-123" yields /external/restoreAccountsOrderedList/abc-123, and an empty guid leaves
        // a trailing slash.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/restoreAccountsOrderedList/{cashout_guid}".replace("{"+"cashout_guid"+"}", cashoutGuid),
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        val localVarReturnTyperesponse = object : TypeToken<RestoreAccountsResponse>() {}.type
        // body = null because this GET carries its only input, the guid, in the path.
        return executeRequest(
            config = localVariableConfig,
            body = null,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * Update the balance shield alert with a data
     * Update the balance shield alert with a data object
     * @param request BalanceShieldAlertRequest
     * @return BalanceShieldAlertResponse
     */
    override suspend fun createBalanceShieldAlert(request: BalanceShieldAlertRequest): BalanceShieldAlertResponse {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // PUT even though the method is named create, matching the verb CashoutApi documents for
        // this path.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/balance-shield-alert",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        // Decodes into BalanceShieldAlertResponse, which the method returns directly rather than
        // inside ApiResponse.
        val localVarReturnTyperesponse = object : TypeToken<BalanceShieldAlertResponse>() {}.type
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * V2 - Update balance shield auto transfer settings
     * @param request BalanceShieldAutoTransferSettingRequest
     * @return BalanceShieldAutoTransferSettingResponse
     */
    override suspend fun updateBalanceShieldAutoTransferSettingsV2(request: BalanceShieldAutoTransferSettingRequest): BalanceShieldAutoTransferSettingResponse {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // PATCH is used by this call alone in the class, under the v2 settings path.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PATCH,
            path = "/external/v2/balance-shield-auto-transfer-settings",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        // The settings response is returned bare, without the ApiResponse wrapper used by the
        // non-v2 balance shield calls.
        val localVarReturnTyperesponse = object : TypeToken<BalanceShieldAutoTransferSettingResponse>() {}.type
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * V2 - creates balance shield auto transfer enrollment
     * @param request BalanceShieldAutoTransferEnrollmentRequest
     * @return BalanceShieldAutoTransferEnrollmentResponse
     */
    override suspend fun createBalanceShieldAutoTransferV2(request: BalanceShieldAutoTransferEnrollmentRequest): BalanceShieldAutoTransferEnrollmentResponse {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // PUT to the v2 enrollment path. createBalanceShieldAutoTransfer uses the same verb on the
        // path without the v2 segment, with different request and response types, so the two must
        // not be swapped.
        val localVariableConfig =
            RequestConfig(
                method = RequestMethod.PUT,
                path = "/external/v2/balance-shield-auto-transfer-enrollment",
                headers = localVariableHeaders,
                query = localVariableQueryParams,
            )
        // Token for BalanceShieldAutoTransferEnrollmentResponse, unlike the
        // BalanceShieldAutoTransferResponse used by the non-v2 enrollment call.
        val localVarReturnTyperesponse = object : TypeToken<BalanceShieldAutoTransferEnrollmentResponse>() {}.type
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse,
        )
    }

    /**
     * Uses the short RequestConfig form, so headers and query take RequestConfig's own defaults.
     * No body is sent, and requestResponse returns the result wrapped in ApiResponse<Unit>.
     */
    override suspend fun manualRestore(): ApiResponse<Unit> =
        requestResponse(
            RequestConfig(RequestMethod.POST, "/external/manualRestore"),
            null,
            object : TypeToken<Unit>() {}.type
        )

    /**
     * POST to /external/balance-shield. updateBalanceShield sends the same request type to the
     * same path with PUT, so the verb alone separates enrolling from updating.
     */
    override suspend fun createBalanceShield(request: BalanceShieldRequest): ApiResponse<BalanceShieldResponse> =
        requestResponse(
            RequestConfig(RequestMethod.POST, "/external/balance-shield"),
            request,
            object : TypeToken<BalanceShieldResponse>() {}.type
        )

    /**
     * PUT counterpart of createBalanceShield, returning the same
     * ApiResponse<BalanceShieldResponse> wrapper.
     */
    override suspend fun updateBalanceShield(request: BalanceShieldRequest): ApiResponse<BalanceShieldResponse> =
        requestResponse(
            RequestConfig(RequestMethod.PUT, "/external/balance-shield"),
            request,
            object : TypeToken<BalanceShieldResponse>() {}.type
        )

    /**
     * PUT to the enrollment path without the v2 segment. The result comes back wrapped in
     * ApiResponse, unlike createBalanceShieldAutoTransferV2, which returns its response bare.
     */
    override suspend fun createBalanceShieldAutoTransfer(request: BalanceShieldAutoTransferRequest): ApiResponse<BalanceShieldAutoTransferResponse> =
        requestResponse(
            RequestConfig(RequestMethod.PUT, "/external/balance-shield-auto-transfer-enrollment"),
            request,
            object : TypeToken<BalanceShieldAutoTransferResponse>() {}.type
        )

    /**
     * Ping pull forward data
     * @return PullForwardData
     */
    override suspend fun getPullForwardData(): PullForwardData {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // GET with a fixed path, an empty query and no headers, so the call takes no input at all.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/getPullForwardData",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        // Decodes into PullForwardData, which is returned directly.
        val localVarReturnTyperesponse = object : TypeToken<PullForwardData>() {}.type
        // Like restoreAccountsOrderedList, a GET with body = null; here nothing is sent beyond the
        // path.
        return executeRequest(
            config = localVariableConfig,
            body = null,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * Create Transfer
     * Create Transfer deposit account transfer out
     * @param request CreateLBATransferOutRequest
     * @return CreateLBATransferOutResponse
     */
    override suspend fun createDepositAccountTransferOut(request: CreateLBATransferOutRequest): CreateLBATransferOutResponse {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // POST to the transfer-out path; only the request and response types distinguish it from
        // createDepositAccountTransferIn.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/createDepositAccountTransferOut",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        // The token names CreateLBATransferOutResponse, keeping the decoded type in line with the
        // declared return.
        val localVarReturnTyperesponse = object : TypeToken<CreateLBATransferOutResponse>() {}.type
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * Create basic transfer call
     * Create basic transfer out call
     * @param request CreateBasicTransferOutRequest
     * @return CreateBasicTransferOutResponse
     */
    override suspend fun postBasicTransferOut(request: CreateBasicTransferOutRequest): CreateBasicTransferOutResponse {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        // The only method here that passes headers: three fixed entries, DeviceID, version and os,
        // go out on every call with the same values and are not read from the request.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf(
            "DeviceID" to "null",
            "version" to "null",
            "os" to "null"
        )

        // POST to the basic transfer-out path with the header map above, while the query map stays
        // empty.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/createBasicTransferOut",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        val localVarReturnTyperesponse = object : TypeToken<CreateBasicTransferOutResponse>() {}.type
        // The CreateBasicTransferOutRequest goes in the body, separate from the fixed headers.
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * Create Cashout
     * @param request CreateCashoutRequest
     * @return CreateCashoutResponse
     */
    override suspend fun postCashouts(request: CreateCashoutRequest): CreateCashoutResponse {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // POST with the CreateCashoutRequest as body and no path, query or header data of its own.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/createCashout",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        // Token for CreateCashoutResponse, returned to the caller without a wrapper.
        val localVarReturnTyperesponse = object : TypeToken<CreateCashoutResponse>() {}.type
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * Create virtual account
     * @param request OpenVirtualAccountRequest
     * @return VirtualAccount
     */
    override suspend fun openVirtualAccount(request: OpenVirtualAccountRequest): VirtualAccount {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // PUT to the virtual account path; the result is a VirtualAccount model rather than a
        // dedicated response type.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/openVirtualAccount",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        val localVarReturnTyperesponse = object : TypeToken<VirtualAccount>() {}.type
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * Saves cashout authorization agreement
     * @param request SaveCashoutAuthorizationAgreementRequest
     * @return kotlin.Unit
     */
    override suspend fun postSaveCashoutAuthorizationAgreement(request: SaveCashoutAuthorizationAgreementRequest): Unit {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // POST that saves the agreement; like upgradeToLS, it sends a body and returns Unit.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/saveCashoutAuthorizationAgreement",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        // Unit token, so whatever the server answers is not passed on to the caller.
        val localVarReturnTyperesponse = object : TypeToken<Unit>() {}.type
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

    /**
     * Generates cashout authorization agreement
     * @param request GenerateCashoutAuthorizationAgreementRequest
     * @return GenerateCashoutAuthorizationAgreementResponse
     */
    override suspend fun postGenerateCashoutAuthorizationAgreement(request: GenerateCashoutAuthorizationAgreementRequest): GenerateCashoutAuthorizationAgreementResponse {
        val localVariableQueryParams: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // POST to the generate path; unlike the save call above, it returns a decoded
        // GenerateCashoutAuthorizationAgreementResponse.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/generateCashoutAuthorizationAgreement",
            headers = localVariableHeaders,
            query = localVariableQueryParams
        )
        val localVarReturnTyperesponse = object : TypeToken<GenerateCashoutAuthorizationAgreementResponse>() {}.type
        // Sends the GenerateCashoutAuthorizationAgreementRequest as body and returns the decoded
        // response unchanged.
        return executeRequest(
            config = localVariableConfig,
            body = request,
            returnTypeToken = localVarReturnTyperesponse
        )
    }

}
