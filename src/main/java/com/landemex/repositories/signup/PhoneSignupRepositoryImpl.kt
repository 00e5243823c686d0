/*
 * Turns each call into one NativeApi request and maps its ApiResponse to a Try, with success data
 * becoming Try.Success and ApiResponse.Error passing its error into Try.Failure. Account signup
 * first asks AmsManager for an API key and data, then builds AuthenticateParamsV3 and goes through
 * authenticateV3, so signup and direct authentication share one response mapping. No state is kept
 * between calls beyond the two injected collaborators.
 */
package com.landemex.repositories.signup

import com.landemex.models.datamodel.signup.phone.AuthSuccessResponse
import com.landemex.models.datamodel.signup.phone.VerificationCodeResponse
import com.landemex.models.datamodel.signup.phone.toAuthSuccessResponse
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.AuthenticateParamsV3
import com.welmetor.swagger_v2.model.ResetPasswordParams
import com.welmetor.swagger_v2.model.SmsVerificationIdParams
import com.welmetor.swagger_v2.model.SmsVerificationRequestParams
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.amsmanager.AmsManager

class PhoneSignupRepositoryImpl(
    private val api: NativeApi,
    private val amsManager: AmsManager
) : PhoneSignupRepository {

    /**
     * Reports only whether the SMS request succeeded, and the success payload is discarded.
     */
    override suspend fun requestPhoneVerification(phoneNumber: String): Try<Unit> {
        val params = SmsVerificationRequestParams(phoneNumber)

        return when (val response = api.smsVerificationRequest(params)) {
            is ApiResponse.Success -> Try.Success(Unit)
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    override suspend fun sendVerificationCode(phone: String, code: String): Try<VerificationCodeResponse> {
        val params = SmsVerificationIdParams(phone, code)

        // Keeps just verificationId from the success body.
        return when (val response = api.smsVerificationId(params)) {
            is ApiResponse.Success -> Try.Success(
                VerificationCodeResponse(response.data.verificationId)
            )
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    override suspend fun requestPhoneAccountSignup(
        phoneNumber: String,
        password: String,
        installationID: String,
        verificationID: String
    ): Try<AuthSuccessResponse> {
        // An AMS failure stops here, so no authentication request is sent and the AMS exception is
        // returned unchanged.
        return when (val amsResult = amsManager.calculateApiKeyAndData()) {
            is Try.Success -> {
                // Marketing, deep link target and email get fixed values whatever the caller
                // passes; only installation id, phone, password and verification id come from the
                // arguments.
                val params = AuthenticateParamsV3(
                    installationID = installationID,
                    isMarketingEnabled = false,
                    deepLinkTarget = "",
                    phoneNo = phoneNumber,
                    password = password,
                    email = "",
                    verificationId = verificationID
                )
                val apiKey = amsResult.value.apiKey
                val apiData = amsResult.value.apiData
                // Delegates to authenticateV3 so signup results use the same toAuthSuccessResponse
                // mapping as direct authentication.
                authenticateV3(params, apiKey, apiData)
            }
            is Try.Failure -> Try.Failure(amsResult.exception)
        }
    }

    override suspend fun authenticateV3(paramsV3: AuthenticateParamsV3, apiKey: String, apiData: String): Try<AuthSuccessResponse> {
        // Key and data are forwarded as given, and AmsManager is not consulted here.
        val response = api.authenticateV3(paramsV3, apiKey, apiData)
        return when (response) {
            is ApiResponse.Success -> Try.Success(response.data.toAuthSuccessResponse())
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    override suspend fun resetPassword(phoneNo: String): Try<Unit> {
        val params = ResetPasswordParams(phoneNo)

        return when (val response = api.resetPassword(params)) {
            is ApiResponse.Success -> {
                // A successful response still fails unless status equals "ok" exactly; the
                // comparison is case-sensitive, so "OK" yields the generic Server error failure.
                if (response.data.status.equals("ok", ignoreCase = false)) {
                    Try.Success(Unit)
                } else {
                    Try.Failure(RalvorioException("Server error"))
                }
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }
}
