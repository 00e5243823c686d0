/*
 * Reports whether the current access token's authentication is older than the allowed maximum age.
 * It reads auth_time from the JWT payload and compares it with the clock. A failed fetch, a null
 * token, an invalid token or an absent claim all yield false.
 */
package com.ralvorio.data.authentication.usecases.stepup

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.JwtUtils
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import org.json.JSONException
import org.json.JSONObject

class StepUpEligibilityUseCaseImpl(
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
    private val authenticationConfigVars: AuthenticationConfigVars,
    private val logger: LoggerManager,
    private val clockProvider: ClockProvider
) : StepUpEligibilityUseCase {

    override suspend fun execute(): Boolean {
        val accessTokenResult = getAccessTokenUseCase()
        if (accessTokenResult is GetAccessTokenResult.Success) {
            accessTokenResult.accessToken?.let { accessToken ->
                val authTime = extractAuthTime(logger, accessToken)
                if (authTime != null) {
                    // A config value that does not parse as a Long falls back to 900 seconds.
                    val defaultMaxAge = authenticationConfigVars.defaultStepUpMaxAge.toLongOrNull() ?: 15 * 60L
                    val now = clockProvider.clock().instant().epochSecond
                    // The check is strictly greater: with authTime 1000 and a max age of 900, now
                    // 1900 gives false and 1901 gives true.
                    val isAgeOfAuthenticationTooOld = now > authTime + defaultMaxAge

                    return isAgeOfAuthenticationTooOld
                }
            }
        }
        return false
    }

    companion object {
        // Reads the non-zero "auth_time" claim from the token payload, or null if absent or unreadable.
        private fun extractAuthTime(logger: LoggerManager, accessToken: String): Long? {
            // Tokens that JwtUtils rejects, or that have fewer than two dot-separated parts, are
            // treated as having no auth_time.
            if (!JwtUtils.validate(accessToken).isValid) return null
            val parts = accessToken.split(".")
            if (parts.size < 2) return null
            val payload = JwtUtils.decode2(accessToken)?.payload ?: return null
            return try {
                // optLong returns 0 when the key is missing, so 0 doubles as the not-present
                // marker. A payload that is not a JSON object throws JSONException, which is
                // logged below.
                val authTime = JSONObject(payload).optLong("auth_time", 0L)
                if (authTime != 0L) authTime else null
            } catch (e: JSONException) {
                logger.logErrorWithDefaults(e, "CIA - Error extracting auth_time from JWT")
                null
            }
        }
    }
}
