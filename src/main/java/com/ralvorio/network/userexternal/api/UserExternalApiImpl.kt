/*
 * Implements UserExternalApi on top of ApiClient, with one suspend method per user endpoint. Each
 * method pairs a fixed HTTP verb with a fixed path. It may fill path segments or query parameters
 * from its arguments. It then passes the config, a request body or null, and a reflected response
 * Type to the inherited requestResponse. The Type must name the same model as the method's
 * declared ApiResponse argument, since the two are written separately in each method. The class
 * declares no fields, so calls share only what ApiClient keeps from the constructor, and every
 * method leaves its headers map empty.
 */
package com.ralvorio.network.userexternal.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.userexternal.model.AddFirebaseAppInstanceIdRequest
import com.ralvorio.network.userexternal.model.AddFirebaseAppInstanceIdResponse
import com.ralvorio.network.userexternal.model.DeviceLoginWithinTimeRangeResponse
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsDTOExternalUserRegistration
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsDTOv2PostalAddress
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsResponsesAccountClosureStatusResponse
import com.ralvorio.network.userexternal.model.ForceRefreshDomicileLocationResponse
import com.ralvorio.network.userexternal.model.PlaidKycResponse
import com.ralvorio.network.userexternal.model.PlaidKycStatusRequest
import com.ralvorio.network.userexternal.model.RescheduleRestoreEligibilityDatesResponse
import com.ralvorio.network.userexternal.model.SendDeviceVerificationMessageRequest
import com.ralvorio.network.userexternal.model.SendPrimaryContactVerificationRequest
import com.ralvorio.network.userexternal.model.SendSecondaryContactVerificationRequest
import com.ralvorio.network.userexternal.model.SendVerificationResponse
import com.ralvorio.network.userexternal.model.UserProfileResponseStatusMessage
import com.ralvorio.network.userexternal.model.ValidateDeviceVerificationRequest
import com.ralvorio.network.userexternal.model.ValidatePrimaryContactRequest
import com.ralvorio.network.userexternal.model.ValidateSecondaryContactRequest
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * Every method below builds a fresh RequestConfig and hands it to the inherited requestResponse, so
 * no call shares header or query state with another.
 */
class UserExternalApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) :
    ApiClient(baseUrl, client, serializer), UserExternalApi {

    /**
     * Fetches the dates on which the user may restore a recently closed account.
     *
     * @return RescheduleRestoreEligibilityDatesResponse
     */
    override suspend fun rescheduleRestoreEligibility(): ApiResponse<RescheduleRestoreEligibilityDatesResponse> {
        // This GET takes no arguments, so the query map stays empty and the request goes to the
        // bare path.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v1/user/rescheduleRestoreEligibility",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The empty object body creates an anonymous TypeToken subclass. That is how Gson keeps
        // the generic argument past erasure, and .type hands it to requestResponse.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<RescheduleRestoreEligibilityDatesResponse>() {}.type
        )
    }

    /**
     * Adds a firebase app instance id to the current user.
     *
     * @param body
     * @return AddFirebaseAppInstanceIdResponse
     */
    override suspend fun createUserFirebaseInstanceAppId(body: AddFirebaseAppInstanceIdRequest): ApiResponse<AddFirebaseAppInstanceIdResponse> {
        // No query or headers are added; the AddFirebaseAppInstanceIdRequest travels only as the
        // POST body.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v2/user/firebase",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // body fills the second argument, the slot that the bodiless calls set to null.
        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<AddFirebaseAppInstanceIdResponse>() {}.type
        )
    }

    /**
     * Requests a refresh of the user's domicile and location data.
     *
     * @return ForceRefreshDomicileLocationResponse
     */
    override suspend fun forceRefreshDomicileLocation(): ApiResponse<ForceRefreshDomicileLocationResponse> {
        // This POST sends no body, so whether a body is passed follows from the method's
        // arguments, not from the HTTP verb.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v1/domicile-location/forceRefresh",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // null is passed as the body even though the verb is POST.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<ForceRefreshDomicileLocationResponse>() {}.type
        )
    }

    /**
     * Fetches the device logins within the given time range.
     *
     * @param start DateTime representing the start of the dateRange.
     * @param end DateTime representing the end of the dateRange.
     * @return DeviceLoginWithinTimeRangeResponse
     */
    override suspend fun getDeviceLoginWithinTimeRange(start: kotlin.String, end: kotlin.String): ApiResponse<DeviceLoginWithinTimeRangeResponse> {
        // start and end go into the path rather than the query, so this map stays empty.
        var localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // "{"+"start"+"}" is just "{start}", and the templates insert the arguments as given. So
        // start = "a" and end = "b" produce /external/v1/user/device-login-within-time-range/a/b,
        // with start replaced before end.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v1/user/device-login-within-time-range/{start}/{end}".replace("{"+"start"+"}", "$start").replace("{"+"end"+"}", "$end"),
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        // The range lives entirely in the path, so only the response Type and a null body remain
        // to pass.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<DeviceLoginWithinTimeRangeResponse>() {}.type
        )
    }

    /**
     * Fetches the user's registration status.
     *
     * @return RalvorioUsersWebDataModelsDTOExternalUserRegistration
     */
    override suspend fun getUserRegistration(): ApiResponse<RalvorioUsersWebDataModelsDTOExternalUserRegistration> {
        // Registration status is read with a plain GET; the request built here carries no
        // parameter that identifies the user.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v1/user/registration/status",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The long model name is repeated in the TypeToken so the reflected Type matches the
        // declared ApiResponse type exactly.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<RalvorioUsersWebDataModelsDTOExternalUserRegistration>() {}.type
        )
    }

    /**
     * Disables instant earnings for the user.
     *
     * @return Unit
     */
    override suspend fun putDisableUserInstantEarnings(): ApiResponse<Unit> {
        // A PUT with neither body nor query: the path alone selects the action.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/v1/user/disableInstantEarnings",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // TypeToken<Unit> marks that no response model is read, matching the declared
        // ApiResponse<Unit>.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<Unit>() {}.type
        )
    }

    /**
     * Sends a verification message (OTP) to the new primary contact provided by the user.
     *
     * @param body
     * @return SendVerificationResponse
     */
    override suspend fun sendPrimaryContactVerificationMessageV3(body: SendPrimaryContactVerificationRequest): ApiResponse<SendVerificationResponse> {
        // Same request model and reply type as sendPrimaryContactVerificationMessage; only the
        // path differs, v3 here against v2 there.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v3/user/primary-contact/send-verification",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The SendPrimaryContactVerificationRequest is the only request data, sent as the POST
        // body.
        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<SendVerificationResponse>() {}.type
        )
    }

    /**
     * @return UserProfileResponseStatusMessage
     */
    override suspend fun getUserProfile(): ApiResponse<UserProfileResponseStatusMessage> {
        // Reads /external/v1/user/profile with no query or body and expects the profile wrapped in
        // UserProfileResponseStatusMessage.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v1/user/profile",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // GET calls such as this one always pass null for the body.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<UserProfileResponseStatusMessage>() {}.type
        )
    }

    /**
     * Validates the OTP sent to the secondary contact.
     *
     * @param body
     * @return Unit
     */
    override suspend fun validateSecondaryContactOtp(body: ValidateSecondaryContactRequest): ApiResponse<Unit> {
        // The OTP travels inside the ValidateSecondaryContactRequest body, not in the path or
        // query.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v2/user/secondary-contact/validate-otp",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // No model is decoded for this call; the caller gets ApiResponse<Unit>.
        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<Unit>() {}.type
        )
    }

    /**
     * Sends a verification message (OTP) to the secondary contact.
     *
     * @param body
     * @return SendVerificationResponse
     */
    override suspend fun sendSecondaryContactVerificationMessageV3(body: SendSecondaryContactVerificationRequest): ApiResponse<SendVerificationResponse> {
        // Mirrors sendSecondaryContactVerificationMessage but posts the same request model to the
        // v3 path.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v3/user/secondary-contact/send-verification",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // Returns SendVerificationResponse, the same model that every send-verification method
        // here expects.
        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<SendVerificationResponse>() {}.type
        )
    }

    /**
     * Deletes the current user.
     *
     * @param deleteReason Reason for deletion
     * @param deleteMessage Message on deletion
     * @param cancelPendingTransfers
     * @return Unit
     */
    override suspend fun deleteUserV2(
        deleteReason: kotlin.Int?,
        deleteMessage: kotlin.String?,
        cancelPendingTransfers: kotlin.Boolean?
    ): ApiResponse<Unit> {
        // Each query parameter is set only when its argument is non-null, so a null argument
        // leaves its key out of the map.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // A non-null argument is sent as its text form; deleteReason = 3 gives "3".
        if (deleteReason != null) localVariableQuery.put("deleteReason", listOf(deleteReason.toString()))
        // String.toString returns the same text, so deleteMessage is sent exactly as given.
        if (deleteMessage != null) localVariableQuery.put("deleteMessage", listOf(deleteMessage.toString()))
        // Boolean.toString gives "true" or "false", so cancelPendingTransfers = false is still
        // sent, while null leaves the key out.
        if (cancelPendingTransfers != null) localVariableQuery.put("cancelPendingTransfers", listOf(cancelPendingTransfers.toString()))
        // Headers stay empty even though this call takes arguments; all three of them go into the
        // query.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // DELETE on the bare user path with no body; the query entries added above are the only
        // request data, and all three may be absent.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.DELETE,
            path = "/external/v2/user",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // TypeToken<Unit> is used, as in the other calls that decode no model.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<Unit>() {}.type
        )
    }

    /**
     * Sends a verification message (OTP) to the primary contact.
     *
     * @param body
     * @return SendVerificationResponse
     */
    override suspend fun sendPrimaryContactVerificationMessage(body: SendPrimaryContactVerificationRequest): ApiResponse<SendVerificationResponse> {
        // The v2 counterpart of sendPrimaryContactVerificationMessageV3, taking the same
        // SendPrimaryContactVerificationRequest.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v2/user/primary-contact/send-verification",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The body and the reply type match the V3 method, so callers can switch between the two
        // without other changes.
        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<SendVerificationResponse>() {}.type
        )
    }

    /**
     * Sends a verification message (OTP) to the secondary contact.
     *
     * @param body
     * @return SendVerificationResponse
     */
    override suspend fun sendSecondaryContactVerificationMessage(body: SendSecondaryContactVerificationRequest): ApiResponse<SendVerificationResponse> {
        // The v2 path; sendSecondaryContactVerificationMessageV3 sends the same request model to
        // the v3 path instead.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v2/user/secondary-contact/send-verification",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The SendSecondaryContactVerificationRequest goes as the POST body, and the reply is read
        // as SendVerificationResponse.
        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<SendVerificationResponse>() {}.type
        )
    }

    /**
     * Validates the OTP sent to the primary contact.
     *
     * @param body
     * @return Unit
     */
    override suspend fun validatePrimaryContactOtp(body: ValidatePrimaryContactRequest): ApiResponse<Unit> {
        // Checks the code sent by the primary-contact send methods, passing it inside the
        // ValidatePrimaryContactRequest body.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v2/user/primary-contact/validate-otp",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The reply is decoded to Unit, like the other validate-otp calls.
        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<Unit>() {}.type
        )
    }

    /**
     * Fetches the closure status of the user's account.
     *
     * @return RalvorioUsersWebDataModelsResponsesAccountClosureStatusResponse
     */
    override suspend fun getAccountClosureStatus(): ApiResponse<RalvorioUsersWebDataModelsResponsesAccountClosureStatusResponse> {
        // A parameterless GET; the closure status comes back as the long generated response model
        // named below.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v1/user/account-closure",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The body is null because this is a read with no request data.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<RalvorioUsersWebDataModelsResponsesAccountClosureStatusResponse>() {}.type
        )
    }

    /**
     * Fetches the user's mailing address.
     *
     * @return RalvorioUsersWebDataModelsDTOv2PostalAddress
     */
    override suspend fun getUserAddress(): ApiResponse<RalvorioUsersWebDataModelsDTOv2PostalAddress> {
        // Shares /external/v2/user/address with updateUserAddress; the GET verb and null body make
        // this one the read.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v2/user/address",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The reply is read into the same postal address model that updateUserAddress sends.
        return requestResponse(
            localVariableConfig,
            null,
            object : TypeToken<RalvorioUsersWebDataModelsDTOv2PostalAddress>() {}.type
        )
    }

    /**
     * Replaces the user's mailing address.
     *
     * @param body
     * @return RalvorioUsersWebDataModelsDTOv2PostalAddress
     */
    override suspend fun updateUserAddress(body: RalvorioUsersWebDataModelsDTOv2PostalAddress): ApiResponse<RalvorioUsersWebDataModelsDTOv2PostalAddress> {
        // The same path as getUserAddress, told apart only by the PUT verb and the body.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/v2/user/address",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The address model serves as both the request body and the expected reply type.
        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<RalvorioUsersWebDataModelsDTOv2PostalAddress>() {}.type
        )
    }

    /**
     * Sends a verification message (OTP) to confirm the device the user is logging in from.
     *
     * @param body
     * @return SendVerificationResponse
     */
    override suspend fun sendDeviceVerificationMessage(body: SendDeviceVerificationMessageRequest): ApiResponse<SendVerificationResponse> {
        // The SendDeviceVerificationMessageRequest is the only input, sent as the POST body; the
        // query and headers stay empty.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v2/user/device-verification/send-verification",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // As with the contact send methods, the reply is decoded as SendVerificationResponse.
        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<SendVerificationResponse>() {}.type
        )
    }

    /**
     * Validates the OTP sent to confirm the device.
     *
     * @param body
     * @return Unit
     */
    override suspend fun validateDeviceVerificationOtp(body: ValidateDeviceVerificationRequest): ApiResponse<Unit> {
        // Checks the code sent by sendDeviceVerificationMessage, passing it inside the
        // ValidateDeviceVerificationRequest body.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v2/user/device-verification/validate-otp",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // Builds its own anonymous TypeToken<Unit>, which gives the same Type that
        // ValidateDeviceVerificationOtpTypeToken declares.
        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<Unit>() {}.type
        )
    }

    /**
     * Checks the user's Plaid KYC status, sending whether the form is pre-filled.
     *
     * @param body
     * @return PlaidKycResponse
     */
    override suspend fun checkPlaidKycStatus(body: PlaidKycStatusRequest): ApiResponse<PlaidKycResponse> {
        // The KYC request body is the only input; the query and headers stay empty.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v1/user/plaid-kyc/status",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // Unlike the other methods, this uses the named CheckPlaidKycStatusTypeToken subclass
        // rather than an anonymous object. Both yield the PlaidKycResponse Type, because the
        // subclass fixes the generic argument in its own declaration.
        return requestResponse(
            localVariableConfig,
            body,
            CheckPlaidKycStatusTypeToken().type
        )
    }
}
