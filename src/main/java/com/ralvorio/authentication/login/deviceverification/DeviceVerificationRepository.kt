package com.ralvorio.authentication.login.deviceverification

import com.ralvorio.core.Try
import com.ralvorio.network.userexternal.model.SendVerificationResponse

/**
 * Sends and checks the one-time code that verifies a new device at sign-in.
 */
interface DeviceVerificationRepository {
    suspend fun sendVerificationOtp(requestToken: String): Try<SendVerificationResponse>

    suspend fun verifyOtp(requestToken: String, verificationCode: String, confirmationId: String): Try<Unit>
}
