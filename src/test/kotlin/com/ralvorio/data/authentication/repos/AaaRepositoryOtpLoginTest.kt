package com.ralvorio.data.authentication.repos

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.authentication.AuthenticationConstantsImpl
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.data.authentication.usecases.login.LoginResult
import com.ralvorio.data.authentication.usecases.login.LoginUseCaseImpl
import com.ralvorio.data.authentication.usecases.otp.OtpParams
import com.ralvorio.data.authentication.usecases.otp.OtpResult
import com.ralvorio.data.authentication.usecases.otp.OtpUseCaseImpl
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpResult
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpUseCaseImpl
import com.ralvorio.network.aaa.api.AaaApi
import com.ralvorio.network.aaa.model.AaaLoginRequest
import com.ralvorio.network.aaa.model.AaaLoginResponse
import com.ralvorio.network.aaa.model.ResendOtpRequest
import com.ralvorio.network.aaa.model.ResendOtpResponse
import com.ralvorio.network.aaa.model.ResendOtpResultCodes
import com.ralvorio.network.aaa.model.ResultCodes
import com.ralvorio.network.aaa.model.TokenRequest
import com.ralvorio.network.aaa.model.TokenResponse
import com.ralvorio.network.infrastructure.ApiResponse
import kotlinx.coroutines.test.runTest
import net.openid.appauth.CodeVerifierUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.time.LocalDateTime

// Credential login, resend and the one-time code through the use cases the authentication graph
// builds over one AaaRepositoryImpl; the AAA API is the outside service.
@RunWith(RobolectricTestRunner::class)
class AaaRepositoryOtpLoginTest {

    private val sent = mutableListOf<Any>()
    private val answers = mutableMapOf<String, ArrayDeque<ApiResponse<*>>>()
    private val clientId = AuthenticationConstantsImpl().clientId

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AaaApi::class.java)) { _, method, args ->
        sent.add(args[0]); answers.getValue(method.name).removeFirst()
    } as AaaApi

    private val repo = AaaRepositoryImpl(api, object : JsonSerializer() {
        override fun serialize(data: Any?): String? = null
        override fun <T> deserialize(json: Any?, type: Type?): T = error("not used")
    }, AuthenticationConstantsImpl())

    private val legacy = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAuthDataSource::class.java)) { _, m, _ ->
        error("legacy source called: ${m.name}")
    } as LegacyAuthDataSource

    private fun answer(name: String, vararg responses: ApiResponse<*>) {
        answers[name] = ArrayDeque(responses.toList())
    }

    @Test
    fun theCodeGoesInTheCredentialSessionAndTheTokenStepProvesItsChallenge() = runTest {
        val expires = LocalDateTime.of(2030, 1, 1, 0, 0)
        answer("login",
            ApiResponse.Success(AaaLoginResponse(ResultCodes.RequiresOtp, sessionId = "session-1")),
            ApiResponse.Success(AaaLoginResponse(ResultCodes.Success, nonce = "nonce-1")))
        answer("resendOtp", ApiResponse.Success(ResendOtpResponse(ResendOtpResultCodes.Success)))
        answer("token", ApiResponse.Success(TokenResponse(ResultCodes.Success, "access-1", null, expires)))

        val login = LoginUseCaseImpl(legacy, repo)(LoginParams("a@b.co", "secret", CredentialType.Usl)).getOrNull()
        assertTrue(login is LoginResult.OtpRequired)
        assertEquals(ResendOtpResult.Success, ResendOtpUseCaseImpl(repo)())
        assertEquals(ResendOtpRequest("session-1"), sent[1])

        assertEquals(OtpResult.Success("access-1", expires), OtpUseCaseImpl(repo)(OtpParams("123456")))
        val token = sent[3] as TokenRequest
        assertEquals("session-1", token.sessionId)
        assertEquals("nonce-1", token.nonce)
        val challenge = CodeVerifierUtil.deriveCodeVerifierChallenge(token.codeVerifier)
        val method = CodeVerifierUtil.getCodeVerifierChallengeMethod()
        assertEquals(AaaLoginRequest(clientId, "a@b.co", "secret",
            com.ralvorio.network.aaa.model.CredentialType.Password, challenge, method), sent[0])
        assertEquals(AaaLoginRequest(clientId, codeChallenge = challenge, codeChallengeMethod = method,
            sessionId = "session-1", otpCode = "123456"), sent[2])

        // The session is spent once the token is bought: a resend asks the server nothing.
        assertEquals(ResendOtpResult.NoSessionId, ResendOtpUseCaseImpl(repo)())
        assertEquals(4, sent.size)
    }

    @Test
    fun aSignedInReplyWithoutTokenIsInvalidAndAFailedTokenStepIsAFailure() = runTest {
        val error = RalvorioException("token refused")
        answer("login",
            ApiResponse.Success(AaaLoginResponse(ResultCodes.RequiresOtp, sessionId = "session-1")),
            ApiResponse.Success(AaaLoginResponse(ResultCodes.Invalid)),
            ApiResponse.Success(AaaLoginResponse(ResultCodes.Success, nonce = "nonce-1")))
        answer("token", ApiResponse.Error<TokenResponse>(error))
        answer("resendOtp", ApiResponse.Success(ResendOtpResponse(null)))

        LoginUseCaseImpl(legacy, repo)(LoginParams("a@b.co", "secret", CredentialType.Pin))
        assertEquals(OtpResult.Invalid, OtpUseCaseImpl(repo)(OtpParams("000000")))
        // A wrong code keeps the session: the resend and the next code still go to it.
        assertEquals(ResendOtpResult.Unknown, ResendOtpUseCaseImpl(repo)())
        assertEquals(OtpResult.Failure(error), OtpUseCaseImpl(repo)(OtpParams("123456")))
        assertEquals(ResendOtpRequest("session-1"), sent[2])
        assertEquals("session-1", (sent[4] as TokenRequest).sessionId)
    }
}
