/*
 * Adapts the generated NativeApi authentication calls to the AuthenticationRepository interface by
 * wrapping each suspending call's response in a Try through asTry. The two calls that return
 * Try<String> also pass through isResponseOk and then cast the mapped value to String. The
 * verification and authenticateV3 calls hand back asTry's result unchanged. The class keeps no
 * state beyond the injected api, so its methods need no call order.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.AuthenticateParamsV3
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage
import com.welmetor.swagger_v2.model.PinParams
import com.welmetor.swagger_v2.model.ResetPasswordParams
import com.welmetor.swagger_v2.model.VerificationIdParams
import com.welmetor.swagger_v2.model.VerificationIdResult
import com.welmetor.swagger_v2.model.VerificationRequestParams
import com.ralvorio.core.Try

class NativeApiAuthenticationRepository(private val api: NativeApi) : AuthenticationRepository {

    /**
     * The `as String` cast fails at runtime if the value left after isResponseOk is not a String;
     * postUserPin below relies on the same cast.
     */
    override suspend fun resetPasswordEmail(resetParams: ResetPasswordParams): Try<String> =
            api.resetPasswordEmail(resetParams).asTry().isResponseOk().map { it as String }

    override suspend fun postUserPin(pinParams: PinParams): Try<String> =
            api.postUserPin(pinParams).asTry().isResponseOk().map { it as String }

    override suspend fun verificationRequest(verificationRequestParams: VerificationRequestParams): Try<Unit> =
            api.verificationRequest(verificationRequestParams).asTry()

    override suspend fun verificationId(verificationIdParams: VerificationIdParams): Try<VerificationIdResult> =
            api.verificationId(verificationIdParams).asTry()


    override suspend fun authenticateV3(authenticateParams: AuthenticateParamsV3, apikey: String, apidata: String):
            Try<AuthenticationV3ResponseMessage> =
            api.authenticateV3(authenticateParams, apikey, apidata).asTry()
}
