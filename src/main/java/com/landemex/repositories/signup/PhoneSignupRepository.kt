/*
 * Declares the suspend operations for phone-based signup: requesting an SMS verification, trading
 * a phone and code for a verification id, creating an account, authenticating with a supplied API
 * key and data, and resetting a password, each returning a Try.
 */
package com.landemex.repositories.signup

import com.landemex.models.datamodel.signup.phone.AuthSuccessResponse
import com.landemex.models.datamodel.signup.phone.VerificationCodeResponse
import com.welmetor.swagger_v2.model.AuthenticateParamsV3
import com.ralvorio.core.Try

interface PhoneSignupRepository {
    suspend fun requestPhoneVerification(phoneNumber: String): Try<Unit>
    suspend fun sendVerificationCode(phone: String, code: String): Try<VerificationCodeResponse>
    suspend fun requestPhoneAccountSignup(
        phoneNumber: String,
        password: String,
        installationID: String,
        verificationID: String
    ): Try<AuthSuccessResponse>

    /**
     * Unlike requestPhoneAccountSignup, the caller must supply apiKey and apiData itself.
     */
    suspend fun authenticateV3(
        paramsV3: AuthenticateParamsV3,
        apiKey: String,
        apiData: String
    ): Try<AuthSuccessResponse>

    suspend fun resetPassword(phoneNo: String): Try<Unit>
}
