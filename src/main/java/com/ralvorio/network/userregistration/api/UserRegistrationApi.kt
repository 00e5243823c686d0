/*
 * Declares the three suspending registration calls: phone number validation, SMS code entry and
 * sending the verification SMS. Each takes one request model and returns its response model, so
 * callers need a coroutine.
 */
package com.ralvorio.network.userregistration.api

import com.ralvorio.network.userregistration.model.SendVerificationSmsRequest
import com.ralvorio.network.userregistration.model.SendVerificationSmsResponse
import com.ralvorio.network.userregistration.model.SmsCodeRequest
import com.ralvorio.network.userregistration.model.SmsCodeResponse
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberRequest
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberResponse

/**
 * Implemented over HTTP by UserRegistrationApiImpl and with preset responses by
 * FakeRegistrationApiImpl.
 */
interface UserRegistrationApi {
    suspend fun validatePhoneNumber(request: ValidatePhoneNumberRequest): ValidatePhoneNumberResponse

    suspend fun enterSmsVerificationCode(request: SmsCodeRequest): SmsCodeResponse

    suspend fun sendVerificationSms(request: SendVerificationSmsRequest): SendVerificationSmsResponse
}
