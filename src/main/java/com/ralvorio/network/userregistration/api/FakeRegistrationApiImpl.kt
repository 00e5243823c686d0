package com.ralvorio.network.userregistration.api

import com.ralvorio.network.userregistration.model.ValidatePhoneNumberRequest
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberResponse

class FakeRegistrationApiImpl : UserRegistrationApi {

    /**
     * Must be set before validatePhoneNumber is called, or lateinit access throws; the request is
     * ignored.
     */
    lateinit var validatePhoneNumberResponse: ValidatePhoneNumberResponse

    override suspend fun validatePhoneNumber(request: ValidatePhoneNumberRequest): ValidatePhoneNumberResponse {
        return validatePhoneNumberResponse
    }
}
