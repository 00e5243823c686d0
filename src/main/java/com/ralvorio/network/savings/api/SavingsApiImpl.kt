/*
 * Turns each savings user and tip jar operation into one HTTP call through the inherited
 * requestResponse, and keeps no state of its own beyond what the constructor hands to ApiClient.
 * Reads use GET with a null body and pass any inputs as string query values. Writes use POST or
 * PUT and pass a request model as the body. Paths sit under /external/savingsuser or
 * /external/standardtipjar, and the three per-tip-jar calls splice the numeric id into a path
 * template. Each reply is decoded with a Type captured from an anonymous TypeToken, and nothing in
 * this class makes one call depend on another having run first.
 */
package com.ralvorio.network.savings.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.savings.model.CancelFundsTransferRequest
import com.ralvorio.network.savings.model.CancelFundsTransferResponse
import com.ralvorio.network.savings.model.CreateDepositRequest
import com.ralvorio.network.savings.model.CreateDepositResponse
import com.ralvorio.network.savings.model.CreateStandardTipJarRequest
import com.ralvorio.network.savings.model.CreateTipJarResponse
import com.ralvorio.network.savings.model.CreateUserRequest
import com.ralvorio.network.savings.model.CreateUserResponse
import com.ralvorio.network.savings.model.DeleteTipJarRequest
import com.ralvorio.network.savings.model.DeleteTipJarResponse
import com.ralvorio.network.savings.model.DepositRiskResponse
import com.ralvorio.network.savings.model.FullWithdrawalResponse
import com.ralvorio.network.savings.model.GetTipJarsResponse
import com.ralvorio.network.savings.model.GetUserOnboardingStateResponse
import com.ralvorio.network.savings.model.GetUserStatusResponse
import com.ralvorio.network.savings.model.GetUserSettingsResponse
import com.ralvorio.network.savings.model.GetExpectedAvailabilityForFundsTransferResponse
import com.ralvorio.network.savings.model.GetFundsTransfersResponse
import com.ralvorio.network.savings.model.SavingsSchedule
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.network.savings.model.SavingsUserBalanceTotalsResponse
import com.ralvorio.network.savings.model.SetUserOnboardingStateRequest
import com.ralvorio.network.savings.model.TipJarTransferRequest
import com.ralvorio.network.savings.model.TipJarTransferResponse
import com.ralvorio.network.savings.model.UpdateTipJarSettingsRequest
import com.ralvorio.network.savings.model.UpdateTipJarSettingsResponse
import com.ralvorio.network.savings.model.WithdrawalRequest
import com.ralvorio.network.savings.model.WithdrawalResponse
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * Client for the savings and tip jar endpoints. Every method follows the same pattern: it builds a
 * RequestConfig with a method, a path relative to baseUrl, headers and query, then passes it to
 * requestResponse with a body and the Gson Type of the expected response.
 */
class SavingsApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), SavingsApi {

    /**
     * POSTs the caller's CreateUserRequest as the body. Query and headers stay empty, so
     * everything this call sends for setup must be inside that request object.
     */
    override suspend fun initializeSavingsUser(request: CreateUserRequest): ApiResponse<CreateUserResponse> {
        // Fresh maps are built on every call, so an entry added for one request can never carry
        // over into another. The same holds in every method below.
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.POST, "/external/savingsuser/init", headers, query)

        // The trailing {} makes an anonymous subclass of TypeToken, which keeps the generic
        // argument available at runtime. Its .type hands that reflected Type to requestResponse
        // for decoding the reply.
        return requestResponse(config, request, object : TypeToken<CreateUserResponse>() {}.type)
    }

    /**
     * Shares its path with getOnboardingState. This PUT sends the new state and expects the same
     * response type that the GET returns, so one model serves both the write and the read.
     */
    override suspend fun updateOnboardingState(request: SetUserOnboardingStateRequest): ApiResponse<GetUserOnboardingStateResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.PUT, "/external/savingsuser/state/onboarding", headers, query)

        return requestResponse(config, request, object : TypeToken<GetUserOnboardingStateResponse>() {}.type)
    }

    override suspend fun getOnboardingState(): ApiResponse<GetUserOnboardingStateResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.GET, "/external/savingsuser/state/onboarding", headers, query)

        // The body is null because this GET carries no payload; the path alone selects what is
        // read.
        return requestResponse(config, null, object : TypeToken<GetUserOnboardingStateResponse>() {}.type)
    }

    override suspend fun getExpectedAvailabilityForFundsTransfer(isWithdrawal: Boolean): ApiResponse<GetExpectedAvailabilityForFundsTransferResponse> {
        val query = mutableMapOf<String, List<String>>()
        // Boolean.toString yields exactly "true" or "false". The result is wrapped in a
        // one-element list because the query map holds a list of values per key.
        query["isWithdrawal"] = listOf(isWithdrawal.toString())
        val headers = mutableMapOf<String, String>()
        // The path is sent exactly as spelled here, so it must match the server's route character
        // for character.
        val config = RequestConfig(
            RequestMethod.GET,
            "/external/savingsuser/getexpectedavailablityforfundstransfer",
            headers,
            query
        )

        return requestResponse(config, null, object : TypeToken<GetExpectedAvailabilityForFundsTransferResponse>() {}.type)
    }

    override suspend fun getTotalBalances(): ApiResponse<SavingsUserBalanceTotalsResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.GET, "/external/savingsuser/totalbalances", headers, query)

        return requestResponse(config, null, object : TypeToken<SavingsUserBalanceTotalsResponse>() {}.type)
    }

    /**
     * Unlike withdrawal, this POST sends a null body and an empty query, so the call carries no
     * amount or tip jar selection at all.
     */
    override suspend fun fullWithdrawal(): ApiResponse<FullWithdrawalResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.POST, "/external/standardtipjar/fullwithdrawal", headers, query)
        return requestResponse(config, null, object : TypeToken<FullWithdrawalResponse>() {}.type)
    }

    /**
     * Read-only GETs such as this one, getUserStatus, getTotalBalances and getTipJars differ only
     * in path and response type; none of them sends a body or query.
     */
    override suspend fun getSavingsUserSettings(): ApiResponse<GetUserSettingsResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.GET, "/external/savingsuser/settings", headers, query)

        return requestResponse(config, null, object : TypeToken<GetUserSettingsResponse>() {}.type)
    }

    override suspend fun getUserStatus(): ApiResponse<GetUserStatusResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.GET, "/external/savingsuser/getUserStatus", headers, query)

        return requestResponse(config, null, object : TypeToken<GetUserStatusResponse>() {}.type)
    }

    override suspend fun getSavingsFundsTransfers(timeStampStart: Long, pageLimit: Int?): ApiResponse<GetFundsTransfersResponse> {
        val query = mutableMapOf<String, List<String>>()
        // Worked example: timeStampStart 12345 and pageLimit 25 give the query
        // {timeStampStart=["12345"], pageLimit=["25"]}. timeStampStart is sent whatever its value,
        // including 0 or a negative number.
        query["timeStampStart"] = listOf(timeStampStart.toString())
        // pageLimit is nullable, and the key is only added when it has a value. When pageLimit is
        // null, the key is omitted from the query entirely.
        if (pageLimit != null) query["pageLimit"] = listOf("$pageLimit")
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.GET, "/external/savingsuser/savingsfundstransfers", headers, query)

        return requestResponse(config, null, object : TypeToken<GetFundsTransfersResponse>() {}.type)
    }

    override suspend fun getTipJars(): ApiResponse<GetTipJarsResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.GET, "/external/savingsuser/tipjars", headers, query)

        return requestResponse(config, null, object : TypeToken<GetTipJarsResponse>() {}.type)
    }

    /**
     * Deposit sends its data in a POST body, while getDepositRisk below takes only an amount in
     * the query. The shown code never requires one to be called before the other.
     */
    override suspend fun deposit(request: CreateDepositRequest): ApiResponse<CreateDepositResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.POST, "/external/standardtipjar/deposit", headers, query)

        return requestResponse(config, request, object : TypeToken<CreateDepositResponse>() {}.type)
    }

    override suspend fun getDepositRisk(amountCents: Int): ApiResponse<DepositRiskResponse> {
        val query = mutableMapOf<String, List<String>>()
        // amountCents is sent as its plain decimal text, so 1999 becomes ["1999"]. No rounding or
        // unit conversion happens here, and whatever integer the caller passes goes out unchanged.
        query["amountCents"] = listOf(amountCents.toString())
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.GET, "/external/savingsuser/getdepositrisk", headers, query)

        return requestResponse(config, null, object : TypeToken<DepositRiskResponse>() {}.type)
    }

    /**
     * transfer, withdrawal and create all follow the pattern of initializeSavingsUser: the request
     * model in the body carries every input, while headers and query stay empty.
     */
    override suspend fun transfer(request: TipJarTransferRequest): ApiResponse<TipJarTransferResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.POST, "/external/standardtipjar/transfer", headers, query)

        return requestResponse(config, request, object : TypeToken<TipJarTransferResponse>() {}.type)
    }

    override suspend fun withdrawal(request: WithdrawalRequest): ApiResponse<WithdrawalResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.POST, "/external/standardtipjar/withdrawal", headers, query)
        return requestResponse(config, request, object : TypeToken<WithdrawalResponse>() {}.type)
    }

    override suspend fun create(request: CreateStandardTipJarRequest): ApiResponse<CreateTipJarResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.POST, "/external/standardtipjar/create", headers, query)
        return requestResponse(config, request, object : TypeToken<CreateTipJarResponse>() {}.type)
    }

    override suspend fun skipNextAutomatedTipEvent(tipJarId: Long): ApiResponse<SavingsTipJarDetails> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        // With tipJarId 42 the path becomes /external/standardtipjar/42/skipnextautomatedtipevent,
        // and a negative id would appear as -42. ignoreCase = false means only the token
        // {tipJarId}, with exactly that casing, is replaced.
        val path = "/external/standardtipjar/{tipJarId}/skipnextautomatedtipevent"
            .replace("{tipJarId}", tipJarId.toString(), ignoreCase = false)
        val config = RequestConfig(RequestMethod.PUT, path, headers, query)
        // This PUT has a null body, so the tip jar is picked by the id in the path alone. The
        // reply is decoded as SavingsTipJarDetails.
        return requestResponse(config, null, object : TypeToken<SavingsTipJarDetails>() {}.type)
    }

    /**
     * Uses the same schedule path as updateAutomatedTipSchedule; only the verb differs, POST here
     * and PUT there. In both, the SavingsSchedule itself is serialized as the body.
     */
    override suspend fun createAutomatedTipSchedule(tipJarId: Long, schedule: SavingsSchedule): ApiResponse<SavingsTipJarDetails> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val path = "/external/standardtipjar/{tipJarId}/schedule"
            .replace("{tipJarId}", tipJarId.toString(), ignoreCase = false)
        val config = RequestConfig(RequestMethod.POST, path, headers, query)
        return requestResponse(config, schedule, object : TypeToken<SavingsTipJarDetails>() {}.type)
    }

    override suspend fun updateAutomatedTipSchedule(tipJarId: Long, schedule: SavingsSchedule): ApiResponse<SavingsTipJarDetails> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val path = "/external/standardtipjar/{tipJarId}/schedule"
            .replace("{tipJarId}", tipJarId.toString(), ignoreCase = false)
        val config = RequestConfig(RequestMethod.PUT, path, headers, query)
        return requestResponse(config, schedule, object : TypeToken<SavingsTipJarDetails>() {}.type)
    }

    /**
     * The transfer to cancel is not named in the path, query or headers, so it can only be
     * identified by the contents of the request body.
     */
    override suspend fun cancelSavingsTransactionFundsTransfer(request: CancelFundsTransferRequest): ApiResponse<CancelFundsTransferResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(
            RequestMethod.POST,
            "/external/standardtipjar/cancelsavingstransactionfundstransfer",
            headers,
            query
        )
        return requestResponse(config, request, object : TypeToken<CancelFundsTransferResponse>() {}.type)
    }

    /**
     * Like delete below, this targets a fixed path with no id and uses POST rather than PUT. The
     * request body is therefore the only input this call sends.
     */
    override suspend fun updateSettings(request: UpdateTipJarSettingsRequest): ApiResponse<UpdateTipJarSettingsResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.POST, "/external/standardtipjar/updatesettings", headers, query)
        return requestResponse(config, request, object : TypeToken<UpdateTipJarSettingsResponse>() {}.type)
    }

    /**
     * Removal is sent as a POST with DeleteTipJarRequest as the body, not as an HTTP DELETE.
     * Changing the verb would change which server route is called.
     */
    override suspend fun delete(request: DeleteTipJarRequest): ApiResponse<DeleteTipJarResponse> {
        val query = mutableMapOf<String, List<String>>()
        val headers = mutableMapOf<String, String>()
        val config = RequestConfig(RequestMethod.POST, "/external/standardtipjar/delete", headers, query)
        return requestResponse(config, request, object : TypeToken<DeleteTipJarResponse>() {}.type)
    }
}
