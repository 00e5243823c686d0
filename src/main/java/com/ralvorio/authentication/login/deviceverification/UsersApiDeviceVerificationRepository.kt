package com.ralvorio.authentication.login.deviceverification

import com.ralvorio.core.Try
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.SendDeviceVerificationMessageRequest
import com.ralvorio.network.userexternal.model.SendVerificationResponse
import com.ralvorio.network.userexternal.model.ValidateDeviceVerificationRequest
import com.ralvorio.network.util.extensions.toTry

/**
 * Implementation of [DeviceVerificationRepository] that uses the [UserExternalApi] to validate Device
 */
class UsersApiDeviceVerificationRepository(
    val userApi: UserExternalApi
) : DeviceVerificationRepository {


    /**
     * Requests to send an OTP.
     *
     * See [UserExternalApi.sendDeviceVerificationMessage] for more information.
     */
    override suspend fun sendVerificationOtp(requestToken: String): Try<SendVerificationResponse> {
        return userApi.sendDeviceVerificationMessage(SendDeviceVerificationMessageRequest(requestToken)).toTry()
    }

    /**
     * Validates the verification of an OTP.
     *
     * See [UserExternalApi.validateDeviceVerificationOtp] for more information.
     */
    override suspend fun verifyOtp(requestToken: String, verificationCode: String, confirmationId: String): Try<Unit> {
        // Named arguments keep the three String values from being passed in the wrong order.
        return userApi.validateDeviceVerificationOtp(ValidateDeviceVerificationRequest(
            otpCode = verificationCode,
            ralvorioConfirmationId = confirmationId,
            deviceVerificationRequestToken = requestToken
        )).toTry()
    }

}
