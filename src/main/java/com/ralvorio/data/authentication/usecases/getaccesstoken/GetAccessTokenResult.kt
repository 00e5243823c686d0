/*
 * Three outcomes of an access-token request: the token, a ResultCode for recognised authorization
 * failures, or a wrapped exception.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.models.ResultCode

sealed class GetAccessTokenResult {
    data class Success(val accessToken: String) : GetAccessTokenResult()
    data class Failure(val resultCode: ResultCode) : GetAccessTokenResult()
    data class Exception(val exception: RalvorioException) : GetAccessTokenResult()
}
