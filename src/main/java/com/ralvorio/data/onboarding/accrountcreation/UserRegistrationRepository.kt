package com.ralvorio.data.onboarding.accrountcreation

import com.ralvorio.core.Try

interface UserRegistrationRepository {
    /**
     * The outcome is wrapped in Try; callers check success or failure on it.
     */
    suspend fun validatePhoneNumber(request: ValidatePhoneNumberRequest): Try<ValidatePhoneNumberResponse>
    suspend fun enterSmsVerificationCode(request: SmsCodeRequest): Try<SmsCodeResponse>
    suspend fun sendVerificationSms(request: SendVerificationSmsRequest): Try<SendVerificationSmsResponse>
}
