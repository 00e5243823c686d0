package com.ralvorio.data.authentication.repos

import com.ralvorio.core.Try
import com.ralvorio.data.authentication.models.AuthSuccessResponse
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.UserInfo

/**
 * This repository aims to keep track of the remote signup flow
 */
interface PhoneSignupRepository {

    suspend fun postUserInfo(userInfo: UserInfo): Try<StatusMessageResponse>

    /**
     * This call creates an account for the phone number passed
     */
    suspend fun requestPhoneAccountSignup(
        phoneNumber: String,
        password: String,
        installationID: String,
        verificationID: String
    ): Try<AuthSuccessResponse>
}
