package com.ralvorio.data.onboarding.accrountcreation

interface UserRegistrationRepository {
    /**
     * The outcome is wrapped in Result; callers check success or failure on it.
     */
    suspend fun validatePhoneNumber(request: ValidatePhoneNumberRequest): Result<ValidatePhoneNumberResponse>
}
