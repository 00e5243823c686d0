/*
 * Reads the access token, decodes it as a JWT and reports whether its payload JSON holds a
 * non-empty array under the eidl key. A missing token, an undecodable token, or payload JSON that
 * fails to parse gives a Failure instead of false.
 */
package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JwtUtils
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.getAccessTokenOrNull

import org.json.JSONObject

class IsRalvoRioPayrollEidlPresentUseCaseImpl(
    private val getAccessTokenUseCase: GetAccessTokenUseCase
) : IsRalvoRioPayrollEidlPresentUseCase {

    companion object {
        private const val EIDL_KEY = "ralvorio:eidl"
    }

    override suspend fun invoke(): Result<Boolean> {
        val accessToken = getAccessTokenUseCase().getAccessTokenOrNull()
            ?: return Result.Failure(RalvorioException("Token is null"))

        val token = JwtUtils.decode2(accessToken)
            ?: return Result.Failure(RalvorioException("Token is invalid"))

        val payloadString = token.payload

        return try {
            val payload = JSONObject(payloadString)
            // optJSONArray returns null when the key is absent or its value is not an array, so
            // both cases give false, as an empty array does.
            val eidlContexts = payload.optJSONArray(EIDL_KEY)

            Result.Success(eidlContexts != null && eidlContexts.length() > 0)
        } catch (exception: Exception) {
            Result.Failure(RalvorioException(exception.message))
        }
    }
}
