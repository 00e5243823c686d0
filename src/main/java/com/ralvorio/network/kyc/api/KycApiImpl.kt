/*
 * Implements KycApi on top of the shared ApiClient base, which receives the base URL, OkHttp
 * client and serializer. Every method takes the same two steps. It builds a RequestConfig with the
 * HTTP method, a fixed path under /external, and header and query maps. It then passes that
 * config, an optional body and a Gson TypeToken type to executeRequest and returns the parsed
 * result unchanged. The profile, info and SMS-send calls pass a null body. Only document
 * verification sets headers, and only getKycInfo sets a query parameter.
 */
package com.ralvorio.network.kyc.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.kyc.model.ConfirmExistingKycDetailsRequest
import com.ralvorio.network.kyc.model.DocumentVerificationResultRequest
import com.ralvorio.network.kyc.model.DocumentVerificationResultResponse
import com.ralvorio.network.kyc.model.KycInfoResponse
import com.ralvorio.network.kyc.model.KycProfileResponse
import com.ralvorio.network.kyc.model.PrefillDataRequest
import com.ralvorio.network.kyc.model.PrefillDataResponse
import com.ralvorio.network.kyc.model.SendDeviceVerificationMessageResponse
import com.ralvorio.network.kyc.model.ConfirmExistingKycDetailsResponse
import com.ralvorio.network.kyc.model.ValidateOtpVerificationRequest
import com.ralvorio.network.kyc.model.VerifyKycRequestV3
import com.ralvorio.network.kyc.model.VerifyKycResponse
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

/**
 * KycApi service.

 */
public class KycApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) : ApiClient(
    baseUrl,
    client,
    serializer
), KycApi {
    /**
     * Get the prefilled data
     * Request prefilled data for the client
     *
     * @param requestPrefillDataRequest Request prefill body
     * @return [PrefillDataResponse]
     */
    override suspend fun requestPrefillData(requestPrefillDataRequest: PrefillDataRequest): PrefillDataResponse {

        // The header and query maps are created empty and mutable on each call, so no state is
        // shared between requests. The body travels as a separate executeRequest argument, not
        // inside the config.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/get-prefill-data",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // deserialize into PrefillDataResponse despite type erasure.
        val localVarResponse: PrefillDataResponse = executeRequest(
            localVariableConfig, requestPrefillDataRequest, object : TypeToken<PrefillDataResponse>() {}.type
        )

        return localVarResponse
    }

    /**
     * Get kyc details
     * Request the kyc profile of the user
     *
     * @return [KycProfileResponse]
     */
    override suspend fun getKycProfile(): KycProfileResponse {

        // This is a parameterless GET, so executeRequest receives a null body below.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/kyc-profile",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse: KycProfileResponse = executeRequest(
            localVariableConfig, null, object : TypeToken<KycProfileResponse>() {}.type
        )

        return localVarResponse
    }

    /**
     * This follows the same pattern as requestPrefillData; the request object is passed straight
     * through as the body, with no checks here.
     */
    override suspend fun confirmExistingKycDetails(confirmKycDetails: ConfirmExistingKycDetailsRequest): ConfirmExistingKycDetailsResponse {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/confirm",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse: ConfirmExistingKycDetailsResponse = executeRequest(
            localVariableConfig, confirmKycDetails, object : TypeToken<ConfirmExistingKycDetailsResponse>() {}.type
        )

        return localVarResponse
    }

    /**
     * This targets the versioned /external/v3/verify path but parses into the unversioned
     * VerifyKycResponse model.
     */
    override suspend fun verifyKycV3(kycVerifyRequest: VerifyKycRequestV3): VerifyKycResponse {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v3/verify",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse: VerifyKycResponse = executeRequest(
            localVariableConfig, kycVerifyRequest, object : TypeToken<VerifyKycResponse>() {}.type
        )

        return localVarResponse
    }

    override suspend fun processDocumentVerification(documentVerificationResultRequest: DocumentVerificationResultRequest): DocumentVerificationResultResponse {
        // This is the only method that sets headers. The map holds strings, so the flag becomes
        // the text "true" and the status code is passed as the text "400".
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v1/process-document-verification",
            headers = mutableMapOf("xRetryEnabled" to true.toString(), "xRetryCodes" to "400"),
            query = mutableMapOf()
        )

        val localVarResponse: DocumentVerificationResultResponse = executeRequest(
            localVariableConfig,
            documentVerificationResultRequest,
            object : TypeToken<DocumentVerificationResultResponse>() {}.type
        )

        return localVarResponse
    }

    /**
     * This is a POST with no payload, so executeRequest gets null as the body.
     */
    override suspend fun sendDeviceVerificationSMS(): SendDeviceVerificationMessageResponse {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/otp/send",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse: SendDeviceVerificationMessageResponse = executeRequest(
            localVariableConfig, null, object : TypeToken<SendDeviceVerificationMessageResponse>() {}.type
        )

        return localVarResponse
    }

    override suspend fun getKycInfo(productType: String): KycInfoResponse {
        // Query values are lists, which allows a key to repeat. Here productType maps to a
        // one-element list holding the given value, and toString() on a String returns that same
        // value.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/kyc-info",
            headers = mutableMapOf(),
            query = mutableMapOf("productType" to listOf(productType.toString()))
        )

        val localVarResponse: KycInfoResponse = executeRequest(
            localVariableConfig, null, object : TypeToken<KycInfoResponse>() {}.type
        )

        return localVarResponse
    }

    /**
     * Try to confirm the code sent via [sendDeviceVerificationSMS]
     *
     * @param validateDeviceVerificationRequest [ValidateOtpVerificationRequest]
     * @return [Unit]
     */
    override suspend fun validateDeviceVerificationCode(validateDeviceVerificationRequest: ValidateOtpVerificationRequest): Unit {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/otp/validate",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        // The token names the nullable Unit? while the result is declared as Unit. No response
        // fields are read, so completing the call is the only outcome.
        val localVarResponse: Unit = executeRequest(
            localVariableConfig, validateDeviceVerificationRequest, object : TypeToken<Unit?>() {}.type
        )

        return localVarResponse
    }
}
