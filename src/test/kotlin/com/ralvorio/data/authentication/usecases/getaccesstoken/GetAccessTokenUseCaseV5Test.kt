package com.ralvorio.data.authentication.usecases.getaccesstoken

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.mappers.AuthorizationExceptionMapper
import com.ralvorio.data.authentication.models.ResultCode
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.sources.LegacyAuthDataSourceImpl
import com.ralvorio.network.nativeapi.api.NativeApi
import kotlinx.coroutines.test.runTest
import net.openid.appauth.AuthorizationException.TokenRequestErrors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// AppAuth's exception constants need Android classes, so this runs under Robolectric.
// The use case over the real legacy auth source and exception mapper; the OIDC repository (AppAuth) is the outside service.
@RunWith(RobolectricTestRunner::class)
class GetAccessTokenUseCaseV5Test {

    private var answer: Try<String> = Try.Success("tok-1")
    private val legacy = LegacyAuthDataSourceImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NativeApi::class.java)) { _, _, _ -> null } as NativeApi,
    )
    private val useCase = GetAccessTokenUseCaseV5(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OidcRepository::class.java)) { _, m, _ ->
            if (m.name == "updateAdditionalParameters") answer else null
        } as OidcRepository,
        legacy,
        AuthorizationExceptionMapper(),
    )

    @Test
    fun freshTokenIsReturnedAndMirroredToTheLegacyStore() = runTest {
        assertEquals(GetAccessTokenResult.Success("tok-1"), useCase())
        assertEquals("tok-1", legacy.getAccessToken())
    }

    @Test
    fun wrappedAuthorizationErrorMapsToResultCodeAndClearsTheLegacyToken() = runTest {
        useCase()
        answer = Try.Failure(RalvorioException("refresh", TokenRequestErrors.INVALID_GRANT))
        assertEquals(GetAccessTokenResult.Failure(ResultCode.RequiresCooldown), useCase())
        assertEquals("", legacy.getAccessToken())
    }

    @Test
    fun otherFailuresComeBackAsException() = runTest {
        val failure = RalvorioException("offline", java.io.IOException())
        answer = Try.Failure(failure)
        assertEquals(GetAccessTokenResult.Exception(failure), useCase())
    }
}
