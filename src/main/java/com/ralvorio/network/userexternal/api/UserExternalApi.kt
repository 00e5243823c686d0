/*
 * Declares the user account endpoints as suspend functions, each returning an ApiResponse around a
 * typed model. Callers pass request models or plain values and read the wrapped result. Endpoints
 * typed ApiResponse<Unit> carry no payload, so callers learn only whether the call succeeded. The
 * interface itself holds no state and fixes no call order.
 */
package com.ralvorio.network.userexternal.api

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.userexternal.model.AddFirebaseAppInstanceIdRequest
import com.ralvorio.network.userexternal.model.AddFirebaseAppInstanceIdResponse
import com.ralvorio.network.userexternal.model.DeviceLoginWithinTimeRangeResponse
import com.ralvorio.network.userexternal.model.ForceRefreshDomicileLocationResponse
import com.ralvorio.network.userexternal.model.PlaidKycResponse
import com.ralvorio.network.userexternal.model.PlaidKycStatusRequest
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsDTOExternalUserRegistration
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsDTOv2PostalAddress
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsResponsesAccountClosureStatusResponse
import com.ralvorio.network.userexternal.model.RescheduleRestoreEligibilityDatesResponse
import com.ralvorio.network.userexternal.model.SendDeviceVerificationMessageRequest
import com.ralvorio.network.userexternal.model.SendPrimaryContactVerificationRequest
import com.ralvorio.network.userexternal.model.SendSecondaryContactVerificationRequest
import com.ralvorio.network.userexternal.model.SendVerificationResponse
import com.ralvorio.network.userexternal.model.UserProfileResponseStatusMessage
import com.ralvorio.network.userexternal.model.ValidateDeviceVerificationRequest
import com.ralvorio.network.userexternal.model.ValidatePrimaryContactRequest
import com.ralvorio.network.userexternal.model.ValidateSecondaryContactRequest

/**
 * Every call suspends, so callers must run inside a coroutine; a failed call comes back as ApiResponse.Error.
 */
interface UserExternalApi {
    suspend fun rescheduleRestoreEligibility(): ApiResponse<RescheduleRestoreEligibilityDatesResponse>
    suspend fun createUserFirebaseInstanceAppId(body: AddFirebaseAppInstanceIdRequest): ApiResponse<AddFirebaseAppInstanceIdResponse>
    suspend fun forceRefreshDomicileLocation(): ApiResponse<ForceRefreshDomicileLocationResponse>
    /**
     * Both bounds are plain Strings rather than date types, so callers must hand them over already
     * formatted.
     */
    suspend fun getDeviceLoginWithinTimeRange(start: String, end: String): ApiResponse<DeviceLoginWithinTimeRangeResponse>
    suspend fun getUserRegistration(): ApiResponse<RalvorioUsersWebDataModelsDTOExternalUserRegistration>
    suspend fun putDisableUserInstantEarnings(): ApiResponse<Unit>
    /**
     * Uses the same request and response models as sendPrimaryContactVerificationMessage, so
     * switching between the two needs no model change.
     */
    suspend fun sendPrimaryContactVerificationMessageV3(body: SendPrimaryContactVerificationRequest): ApiResponse<SendVerificationResponse>
    suspend fun getUserProfile(): ApiResponse<UserProfileResponseStatusMessage>
    /**
     * Like the other validate methods, this returns no body, so the result kind is the only
     * outcome callers can check.
     */
    suspend fun validateSecondaryContactOtp(body: ValidateSecondaryContactRequest): ApiResponse<Unit>
    /**
     * Shares its models with sendSecondaryContactVerificationMessage, mirroring the
     * primary-contact pair.
     */
    suspend fun sendSecondaryContactVerificationMessageV3(body: SendSecondaryContactVerificationRequest): ApiResponse<SendVerificationResponse>
    /**
     * Every parameter is nullable, so deleteUserV2(null, null, null) compiles and any of reason,
     * message or transfer flag may be left out.
     */
    suspend fun deleteUserV2(deleteReason: Int?, deleteMessage: String?, cancelPendingTransfers: Boolean?): ApiResponse<Unit>
    suspend fun sendPrimaryContactVerificationMessage(body: SendPrimaryContactVerificationRequest): ApiResponse<SendVerificationResponse>
    suspend fun sendSecondaryContactVerificationMessage(body: SendSecondaryContactVerificationRequest): ApiResponse<SendVerificationResponse>
    suspend fun validatePrimaryContactOtp(body: ValidatePrimaryContactRequest): ApiResponse<Unit>
    suspend fun getAccountClosureStatus(): ApiResponse<RalvorioUsersWebDataModelsResponsesAccountClosureStatusResponse>
    suspend fun getUserAddress(): ApiResponse<RalvorioUsersWebDataModelsDTOv2PostalAddress>
    /**
     * Takes and returns the same postal address model that getUserAddress returns, so one type
     * covers reading, sending and the updated result.
     */
    suspend fun updateUserAddress(body: RalvorioUsersWebDataModelsDTOv2PostalAddress): ApiResponse<RalvorioUsersWebDataModelsDTOv2PostalAddress>
    suspend fun sendDeviceVerificationMessage(body: SendDeviceVerificationMessageRequest): ApiResponse<SendVerificationResponse>
    suspend fun validateDeviceVerificationOtp(body: ValidateDeviceVerificationRequest): ApiResponse<Unit>
    /**
     * Takes a request model and returns PlaidKycResponse, so unlike the validate methods it yields
     * a body to inspect.
     */
    suspend fun checkPlaidKycStatus(body: PlaidKycStatusRequest): ApiResponse<PlaidKycResponse>
}
