package com.ralvorio.network.userregistration.api

import com.ralvorio.network.userregistration.model.ValidatePhoneNumberRequest
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberResponse

interface UserRegistrationApi {
    /**
     * Suspending call; the fake returns a preset response instead.
     */
    suspend fun validatePhoneNumber(request: ValidatePhoneNumberRequest): ValidatePhoneNumberResponse
}
