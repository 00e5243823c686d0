/*
 * Declares suspending authentication calls for posting a PIN, requesting a password reset email,
 * requesting and checking verification, and authenticating. Each result comes back in Try, with
 * the PIN and reset calls yielding a String.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.AuthenticateParamsV3
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage
import com.welmetor.swagger_v2.model.PinParams
import com.welmetor.swagger_v2.model.ResetPasswordParams
import com.welmetor.swagger_v2.model.VerificationIdParams
import com.welmetor.swagger_v2.model.VerificationIdResult
import com.welmetor.swagger_v2.model.VerificationRequestParams
import com.ralvorio.core.Try

interface AuthenticationRepository {
    suspend fun postUserPin(pinParams: PinParams):Try<String>
    suspend fun resetPasswordEmail(resetParams: ResetPasswordParams): Try<String>
    suspend fun verificationRequest(verificationRequestParams: VerificationRequestParams): Try<Unit>
    suspend fun verificationId(verificationIdParams: VerificationIdParams): Try<VerificationIdResult>
    /**
     * Unlike the other methods, this one takes apikey and apidata as separate String arguments
     * next to its params object.
     */
    suspend fun authenticateV3(
        authenticateParams: AuthenticateParamsV3,
        apikey: String,
        apidata: String
    ): Try<AuthenticationV3ResponseMessage>
}
