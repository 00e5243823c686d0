/*
 * Turns each account operation into one HTTP request: a method picks a verb and a fixed path, puts
 * them into a RequestConfig with a header map and a query map, and returns whatever the inherited
 * requestResponse yields as an ApiResponse. The class keeps no fields of its own. The base URL,
 * OkHttp client and JSON serializer go to the ApiClient superclass once, in the constructor, and
 * every call goes through that superclass. No method calls another or reads a value left by an
 * earlier call, so callers may use them in any order.
 */
package com.ralvorio.network.earninaccount.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.earninaccount.model.BankedEWADepositAccountTermsAndConditions
import com.ralvorio.network.earninaccount.model.CreateDirectDepositAccountRequest
import com.ralvorio.network.earninaccount.model.DirectDepositAccountTermsAndConditions
import com.ralvorio.network.earninaccount.model.DirectDepositSettingsResponse
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityDetailsResponse
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityStreamAndBalanceRequest
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityStreamAndBalanceResponseV2
import com.ralvorio.network.earninaccount.model.RalvorioAccountDepositFormMetadata
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingDisplayValues
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingParameter
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettings
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingsResponse
import com.ralvorio.network.earninaccount.model.RalvorioAccountRoutingInfo
import com.ralvorio.network.earninaccount.model.RalvorioAccountUpgradeFlowPersonalDetails
import com.ralvorio.network.earninaccount.model.UpdateEarlyPayEnrollmentStatusRequest
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient

/**
 * Each method maps one endpoint under /external/ralvorio-account to a typed suspend call. It builds
 * a RequestConfig with the method, path, headers and query, then hands it to the inherited requestResponse
 * function. The first type argument is the body type and the second is the decoded response type.
 */
public class RalvorioAccountApiImpl : ApiClient, RalvorioAccountApi {

    /**
     * The three arguments go straight to ApiClient and nothing else is stored here, so a different
     * base URL, HTTP client or serializer needs a new instance. Every path below starts with a
     * slash and names no host of its own.
     */
    public constructor(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) : super(baseUrl, client,
        serializer)

    /**
     * Fetches the activity stream and balance (v6).
     *
     * @param ralvorioAccountActivityStreamAndBalanceRequest 
     * @return [RalvorioAccountActivityStreamAndBalanceResponseV2]
     */
    override suspend fun getRalvorioAccountActivityStreamV6(ralvorioAccountActivityStreamAndBalanceRequest: RalvorioAccountActivityStreamAndBalanceRequest): ApiResponse<RalvorioAccountActivityStreamAndBalanceResponseV2> {
        // New query and header maps are made on every call, so no call can see another call's
        // entries. Most endpoints leave both maps empty; only getRalvorioAccountActivityDetails
        // fills the query.
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        // No method in this class adds a header, so a header for one request would have to be put
        // into this map before the RequestConfig is built.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The v6 segment sits inside the path string, so moving to another version of this
        // endpoint changes only that string here. The request object travels as the POST body, not
        // as query parameters.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/ralvorio-account/v6/activity-stream",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // Both type arguments are spelled out because requestResponse is generic in body type and
        // response type. Changing the second one changes what the response is decoded into, and
        // nothing in this class checks that it matches the server's answer.
        return requestResponse<RalvorioAccountActivityStreamAndBalanceRequest, RalvorioAccountActivityStreamAndBalanceResponseV2>(
            localVariableConfig,
            ralvorioAccountActivityStreamAndBalanceRequest
        )
    }

    /**
     * Loads the paycheck routing settings.
     *
     * @return [RalvorioAccountPaycheckRoutingSettings]
     */
    override suspend fun getRalvorioAccountPaycheckRoutingSettings(): ApiResponse<RalvorioAccountPaycheckRoutingSettings> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // GET on this path reads the settings. putPaycheckRoutingSettings uses the very same path
        // with PUT, so the verb alone tells the two requests apart.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/ralvorio-account/paycheck-routing-settings",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // Unit is the body type and no body argument is passed, so this GET sends no payload. The
        // response is decoded as RalvorioAccountPaycheckRoutingSettings.
        return requestResponse<Unit, RalvorioAccountPaycheckRoutingSettings>(
            localVariableConfig
        )
    }

    /**
     * Creates the deposit account for the split funnel.
     *
     * @param directDepositAccountTermsAndConditions 
     * @return [Unit]
     */
    override suspend fun createDepositAccount(directDepositAccountTermsAndConditions: DirectDepositAccountTermsAndConditions?): ApiResponse<Unit> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // This is the unversioned split-funnel path. createDepositAccountV2 posts to a v2 path
        // with a different body type, CreateDirectDepositAccountRequest, so the two calls are not
        // interchangeable.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/ralvorio-account/split-funnel/create-deposit-account",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The terms parameter is nullable and is handed on unchanged. With Unit as the response
        // type, the caller gets no decoded model back from a successful call.
        return requestResponse<DirectDepositAccountTermsAndConditions, Unit>(
            localVariableConfig,
            directDepositAccountTermsAndConditions
        )
    }

    /**
     * Creates the deposit account for banked EWA.
     *
     * @param bankedEWADepositAccountTermsAndConditions 
     * @return [Unit]
     */
    override suspend fun createDepositAccountForBEWA(bankedEWADepositAccountTermsAndConditions: BankedEWADepositAccountTermsAndConditions?): ApiResponse<Unit> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // This has the same POST-and-Unit shape as createDepositAccount, but it goes under
        // banked-ewa with its own terms type. The two paths share only the create-deposit-account
        // tail.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/ralvorio-account/banked-ewa/create-deposit-account",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        return requestResponse<BankedEWADepositAccountTermsAndConditions, Unit>(
            localVariableConfig,
            bankedEWADepositAccountTermsAndConditions
        )
    }

    /**
     * Sends a paycheck routing request.
     *
     * @param ralvorioAccountPaycheckRoutingSettingParameter 
     * @return [RalvorioAccountPaycheckRoutingSettingsResponse]
     */
    override suspend fun getRalvorioAccountPaycheckRoutingResult(ralvorioAccountPaycheckRoutingSettingParameter: RalvorioAccountPaycheckRoutingSettingParameter?): ApiResponse<RalvorioAccountPaycheckRoutingSettingsResponse> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Although the method name starts with get, it sends a POST with the parameter as the
        // body. putPaycheckRoutingSettings sends the same parameter type with PUT and gets Unit
        // back, while this endpoint answers with a RalvorioAccountPaycheckRoutingSettingsResponse.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/ralvorio-account/paycheck-routing-request",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        return requestResponse<RalvorioAccountPaycheckRoutingSettingParameter, RalvorioAccountPaycheckRoutingSettingsResponse>(
            localVariableConfig,
            ralvorioAccountPaycheckRoutingSettingParameter
        )
    }

    /**
     * Loads the routing info.
     *
     * @return [RalvorioAccountRoutingInfo]
     */
    override suspend fun getRalvorioAccountRoutingInfo(): ApiResponse<RalvorioAccountRoutingInfo> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/ralvorio-account/routing-info",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // This call sends no body and no query, so every call returns routing info for whatever
        // context ApiClient and the OkHttp client carry.
        return requestResponse<Unit, RalvorioAccountRoutingInfo>(
            localVariableConfig
        )
    }

    /**
     * Loads the details of an activity.
     *
     * @param activityId 
     * @param deviceDateTime 
     * @param includePendingEarnings 
     * @return [RalvorioAccountActivityDetailsResponse]
     */
    override suspend fun getRalvorioAccountActivityDetails(activityId: String, deviceDateTime: String, includePendingEarnings: Boolean?): ApiResponse<RalvorioAccountActivityDetailsResponse> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        // Each query value is wrapped in a one-item list of strings. The template on a String
        // gives back the same text, so activityId "abc" becomes ["abc"]. Both activityId and
        // deviceDateTime are non-null parameters, so these two keys are always present.
        localVariableQuery["activityId"] = listOf("$activityId")
        // deviceDateTime is put in as given, with no parsing, formatting or time-zone change here,
        // so the caller decides its format.
        localVariableQuery["deviceDateTime"] = listOf("$deviceDateTime")
        // A null includePendingEarnings is left out, so the query carries this key only when a
        // value is given. For example, true gives ["true"] and null adds no key.
        if (includePendingEarnings != null) localVariableQuery["includePendingEarnings"] = listOf("$includePendingEarnings")
        // The header map is built after the query here, unlike the other methods, but both are
        // complete before the RequestConfig is made, so this order has no effect.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/ralvorio-account/activity-details",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // Only this method fills the query, and it is still a GET with Unit as the body type. All
        // three parameters travel in the query map, not in a body.
        return requestResponse<Unit, RalvorioAccountActivityDetailsResponse>(
            localVariableConfig
        )
    }

    /**
     * Updates the Early Pay enrollment status.
     *
     * @param updateEarlyPayEnrollmentStatusRequest 
     * @return [DirectDepositSettingsResponse]
     */
    override suspend fun updateEarlyPayEnrollmentStatus(updateEarlyPayEnrollmentStatusRequest: UpdateEarlyPayEnrollmentStatusRequest?): ApiResponse<DirectDepositSettingsResponse> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Unlike putPaycheckRoutingSettings, this PUT update is decoded into a
        // DirectDepositSettingsResponse, so the caller gets settings back from the same call.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/ralvorio-account/early-pay-enrollment-status",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The nullable request is passed on as the PUT body unchanged, with no check in this
        // method.
        return requestResponse<UpdateEarlyPayEnrollmentStatusRequest, DirectDepositSettingsResponse>(
            localVariableConfig,
            updateEarlyPayEnrollmentStatusRequest
        )
    }

    /**
     * Loads the deposit form metadata.
     *
     * @return [RalvorioAccountDepositFormMetadata]
     */
    override suspend fun getDepositFormMetadata(): ApiResponse<RalvorioAccountDepositFormMetadata> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // This is a plain GET with no parameters. The metadata comes back decoded as
        // RalvorioAccountDepositFormMetadata.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/ralvorio-account/deposit-form-metadata",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        return requestResponse<Unit, RalvorioAccountDepositFormMetadata>(
            localVariableConfig
        )
    }

    /**
     * Updates the paycheck routing settings.
     *
     * @param ralvorioAccountPaycheckRoutingSettingParameter 
     * @return [Unit]
     */
    override suspend fun putPaycheckRoutingSettings(ralvorioAccountPaycheckRoutingSettingParameter: RalvorioAccountPaycheckRoutingSettingParameter?): ApiResponse<Unit> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // This PUT returns Unit, so after an update the caller must call
        // getRalvorioAccountPaycheckRoutingSettings to see the stored values.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/ralvorio-account/paycheck-routing-settings",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The nullable parameter goes on as the PUT body unchanged. With Unit as the response
        // type, a successful call yields nothing to decode.
        return requestResponse<RalvorioAccountPaycheckRoutingSettingParameter, Unit>(
            localVariableConfig,
            ralvorioAccountPaycheckRoutingSettingParameter
        )
    }

    /**
     * Loads the personal details of the upgrade flow.
     *
     * @return [RalvorioAccountUpgradeFlowPersonalDetails]
     */
    override suspend fun getUpgradeFlowPersonalDetails(): ApiResponse<RalvorioAccountUpgradeFlowPersonalDetails> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The upgrade-flow segment puts this GET under a sub-path of its own, but it is built
        // exactly like the other parameterless reads.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/ralvorio-account/upgrade-flow/personal-details",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        return requestResponse<Unit, RalvorioAccountUpgradeFlowPersonalDetails>(
            localVariableConfig
        )
    }

    /**
     * Loads the paycheck routing display values.
     *
     * @return [RalvorioAccountPaycheckRoutingDisplayValues]
     */
    override suspend fun getRalvorioAccountPaycheckRoutingDisplayValues(): ApiResponse<RalvorioAccountPaycheckRoutingDisplayValues> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The display values have their own path, apart from paycheck-routing-settings, and their
        // own model. Reading one of the two never fills in the other.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/ralvorio-account/paycheck-routing-display-values",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        return requestResponse<Unit, RalvorioAccountPaycheckRoutingDisplayValues>(
            localVariableConfig
        )
    }

    /**
     * Creates the deposit account for the split funnel (v2).
     *
     * @param createDirectDepositAccountRequest 
     * @return [Unit]
     */
    override suspend fun createDepositAccountV2(createDirectDepositAccountRequest: CreateDirectDepositAccountRequest?): ApiResponse<Unit> {
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The v2 segment comes before split-funnel. The older createDepositAccount path has no
        // version segment at all.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/ralvorio-account/v2/split-funnel/create-deposit-account",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The body type is CreateDirectDepositAccountRequest, not the terms type of the
        // unversioned call. The nullable value is passed on as given, and a successful call
        // returns Unit.
        return requestResponse<CreateDirectDepositAccountRequest, Unit>(
            localVariableConfig,
            createDirectDepositAccountRequest
        )
    }
}
