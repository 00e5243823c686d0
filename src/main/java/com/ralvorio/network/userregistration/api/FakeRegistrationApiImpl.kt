/*
 * Test double for UserRegistrationApi that ignores every request and returns whatever canned
 * response the caller assigned beforehand. Each response is a lateinit property that must be set
 * before its method is called.
 */
package com.ralvorio.network.userregistration.api

import com.ralvorio.network.userregistration.model.SendVerificationSmsRequest
import com.ralvorio.network.userregistration.model.SendVerificationSmsResponse
import com.ralvorio.network.userregistration.model.SmsCodeRequest
import com.ralvorio.network.userregistration.model.SmsCodeResponse
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberRequest
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberResponse

class FakeRegistrationApiImpl : UserRegistrationApi {

    /**
     * Returned as is by validatePhoneNumber; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validatePhoneNumberResponse: ValidatePhoneNumberResponse

    override suspend fun validatePhoneNumber(request: ValidatePhoneNumberRequest): ValidatePhoneNumberResponse {
        return validatePhoneNumberResponse
    }

    /**
     * Returned by enterSmsVerificationCode regardless of the code submitted.
     */
    lateinit var enterSmsVerificationCodeResponse: SmsCodeResponse

    /**
     * Returned by sendVerificationSms; unset, that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendVerificationSmsResponse: SendVerificationSmsResponse

    override suspend fun enterSmsVerificationCode(request: SmsCodeRequest): SmsCodeResponse =
        enterSmsVerificationCodeResponse

    override suspend fun sendVerificationSms(request: SendVerificationSmsRequest): SendVerificationSmsResponse =
        sendVerificationSmsResponse
}
