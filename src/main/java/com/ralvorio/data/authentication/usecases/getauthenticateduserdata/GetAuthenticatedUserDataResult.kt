package com.ralvorio.data.authentication.usecases.getauthenticateduserdata

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage

/**
 * Each call yields exactly one outcome: Success with the response or Failure with the
 * RalvorioException.
 */
sealed class GetAuthenticatedUserDataResult {

    data class Success(val response: AuthenticationV3ResponseMessage)
        : GetAuthenticatedUserDataResult()

    data class Failure(val exception: RalvorioException)
        : GetAuthenticatedUserDataResult()
}
