package com.ralvorio.authentication.login.deviceverification

import com.ralvorio.authentication.di.AuthenticationModule
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.SendDeviceVerificationMessageRequest
import com.ralvorio.network.userexternal.model.SendVerificationResponse
import com.ralvorio.network.userexternal.model.ValidateDeviceVerificationRequest
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The repository as AuthenticationModule provides it; the users API is the outside service.
@RunWith(RobolectricTestRunner::class)
class UsersApiDeviceVerificationRepositoryTest {

    private val sent = mutableListOf<Any>()

    private fun repository(answer: ApiResponse<*>) = AuthenticationModule.provideDeviceVerificationRepository(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserExternalApi::class.java)) { _, _, args ->
            sent.add(args[0]); answer
        } as UserExternalApi,
    )

    @Test
    fun theOtpIsSentForTheTokenAndValidatedWithEachValueInItsField() = runTest {
        val otp = repository(ApiResponse.Success(SendVerificationResponse("confirm-1"))).sendVerificationOtp("token-1")
        assertEquals(Try.Success(SendVerificationResponse("confirm-1")), otp)
        assertEquals(SendDeviceVerificationMessageRequest("token-1"), sent.last())

        assertEquals(Try.Success(Unit), repository(ApiResponse.Success(Unit)).verifyOtp("token-1", "123456", "confirm-1"))
        assertEquals(
            ValidateDeviceVerificationRequest(otpCode = "123456", ralvorioConfirmationId = "confirm-1", deviceVerificationRequestToken = "token-1"),
            sent.last(),
        )
    }

    @Test
    fun anApiErrorComesBackAsAFailure() = runTest {
        val error = RalvorioException("wrong code")
        assertEquals(Try.Failure(error), repository(ApiResponse.Error<Unit>(error)).verifyOtp("token-1", "000000", "confirm-1"))
    }
}
