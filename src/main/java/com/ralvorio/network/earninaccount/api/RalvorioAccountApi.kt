/*
 * Declares the account's network operations as suspending functions, each wrapping its result in
 * ApiResponse. They cover the activity stream and activity details, routing info, deposit form
 * metadata, upgrade flow personal details and paycheck routing display values. They also read and
 * write paycheck routing settings, create a deposit account in three variants and update early pay
 * enrollment. Calls that only send data return ApiResponse<Unit>, so the caller learns success or
 * failure but gets no body.
 */
package com.ralvorio.network.earninaccount.api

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
import com.ralvorio.network.infrastructure.ApiResponse

/**
 * These are the network calls for the account. RalvorioAccountModule binds them to
 * RalvorioAccountApiImpl, which is built from a base URL, an OkHttpClient and a JsonSerializer.
 * Every call suspends, so it must run inside a coroutine; a failed call comes back as ApiResponse.Error.
 */
interface RalvorioAccountApi {
    /**
     * This is one of only two calls whose argument is non-null, and the only one taking a request
     * object. It pairs a stream-and-balance request with the V2 response type.
     */
    suspend fun getRalvorioAccountActivityStreamV6(ralvorioAccountActivityStreamAndBalanceRequest: RalvorioAccountActivityStreamAndBalanceRequest): ApiResponse<RalvorioAccountActivityStreamAndBalanceResponseV2>
    suspend fun getRalvorioAccountPaycheckRoutingSettings(): ApiResponse<RalvorioAccountPaycheckRoutingSettings>
    /**
     * There are three ways to create a deposit account: this one with terms and conditions, the
     * BEWA variant with its own terms type, and createDepositAccountV2 with a request object. All
     * three accept null and return no body.
     */
    suspend fun createDepositAccount(directDepositAccountTermsAndConditions: DirectDepositAccountTermsAndConditions?): ApiResponse<Unit>
    suspend fun createDepositAccountForBEWA(bankedEWADepositAccountTermsAndConditions: BankedEWADepositAccountTermsAndConditions?): ApiResponse<Unit>
    /**
     * It shares its parameter type with putPaycheckRoutingSettings. This call returns a
     * RalvorioAccountPaycheckRoutingSettingsResponse, while the put returns only
     * ApiResponse<Unit>.
     */
    suspend fun getRalvorioAccountPaycheckRoutingResult(ralvorioAccountPaycheckRoutingSettingParameter: RalvorioAccountPaycheckRoutingSettingParameter?): ApiResponse<RalvorioAccountPaycheckRoutingSettingsResponse>
    suspend fun getRalvorioAccountRoutingInfo(): ApiResponse<RalvorioAccountRoutingInfo>
    /**
     * activityId and deviceDateTime are required strings passed as given. includePendingEarnings
     * may be null, which leaves its handling to the implementation.
     */
    suspend fun getRalvorioAccountActivityDetails(activityId: String, deviceDateTime: String, includePendingEarnings: Boolean?): ApiResponse<RalvorioAccountActivityDetailsResponse>
    /**
     * The answer is a DirectDepositSettingsResponse, not a type named for early pay.
     */
    suspend fun updateEarlyPayEnrollmentStatus(updateEarlyPayEnrollmentStatusRequest: UpdateEarlyPayEnrollmentStatusRequest?): ApiResponse<DirectDepositSettingsResponse>
    suspend fun getDepositFormMetadata(): ApiResponse<RalvorioAccountDepositFormMetadata>
    suspend fun putPaycheckRoutingSettings(ralvorioAccountPaycheckRoutingSettingParameter: RalvorioAccountPaycheckRoutingSettingParameter?): ApiResponse<Unit>
    suspend fun getUpgradeFlowPersonalDetails(): ApiResponse<RalvorioAccountUpgradeFlowPersonalDetails>
    /**
     * This is separate from getRalvorioAccountPaycheckRoutingSettings: this call returns display
     * values, while that one returns the settings themselves.
     */
    suspend fun getRalvorioAccountPaycheckRoutingDisplayValues(): ApiResponse<RalvorioAccountPaycheckRoutingDisplayValues>
    suspend fun createDepositAccountV2(createDirectDepositAccountRequest: CreateDirectDepositAccountRequest?): ApiResponse<Unit>
}
