/*
 * Keeps the current access token, its expiry and a clock offset in memory, and persists them to
 * encrypted storage and preferences. Other credentials and data (refresh token, id token, session
 * id, user data) and two preference values go straight to storage with no cache. storeSession
 * fills the cache and storage together; fetchAccessToken reloads the cache from storage when it is
 * empty. getValidAccessToken is the one check of the cache: it rejects a missing or near-expiry
 * token and can also run JWT validation.
 */
package com.ralvorio.data.authentication.sources

import com.ralvorio.core.Try
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.JwtUtils
import com.ralvorio.platform.services.logger.LoggerManager
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

internal class InternalAuthDataSourceImpl(
    private val storage: EncryptedStorage,
    private val prefs: SharedPrefsRepository,
    private val clockProvider: ClockProvider,
    private val loggerManager: LoggerManager
) : InternalAuthDataSource {

    private var accessToken: String? = null
    private var accessTokenExpiry: LocalDateTime? = null
    private var accessTokenClockOffset: Long = 0L

    override fun getSessionToken(): String? = prefs.getString("trusted_bypass_token")
    override fun getSessionVersion(): Int = prefs.getInt("failed_pin_login_attempts", 0)

    override fun setSessionToken(token: String) = prefs.putString("trusted_bypass_token", token)

    override fun saveAuthToken(token: String?) {
        // A null token is ignored, so the previously stored refresh token stays.
        token?.let { storage.putString("key_refresh_token", it) }
    }
    override suspend fun saveAuthenticatedUserData(data: String) {
        storage.putString("authenticated_user_data", data)
    }

    override suspend fun fetchStoredUserData(): String? = storage.getString("authenticated_user_data").getOrNull()
    override suspend fun fetchAuthStatus(): String? = storage.getString("key_id_token").getOrNull()
    override suspend fun clearAuthenticatedUserData() {
        storage.removeString("authenticated_user_data")
    }
    override suspend fun clearRefreshToken() {
        storage.removeString("key_refresh_token")
    }

    override suspend fun clearAccessToken() {
        accessToken = null
        accessTokenExpiry = null
        storage.removeString("key_access_token")
        storage.removeString("key_access_token_expiry")
    }

    override fun storeSession(token: String, expiresIn: LocalDateTime, clockSkewDiff: Long) {
        // Only a skew above 30 seconds is applied to the expiry
        val validOffset = clockSkewDiff.takeIf { it > 30 } ?: 0L
        accessToken = token
        // The offset is added in memory, but the unadjusted expiry is persisted; the offset is
        // saved separately and re-added on load. With clockSkewDiff 45, both paths yield expiresIn
        // plus 45 seconds. With 20 or a negative value, the offset is 0.
        accessTokenExpiry = expiresIn.plusSeconds(validOffset)
        accessTokenClockOffset = validOffset
        storage.putString("key_access_token", token)
        storage.putString("key_access_token_expiry", expiresIn.toString())
        prefs.putLong("access_token_clock_offset", validOffset)
    }

    override suspend fun getSessionId(): String? = storage.getString("key_session_id").getOrNull()

    /**
     * Returns null without touching storage when sessionId is null; otherwise it returns the write
     * result's getOrNull.
     */
    suspend fun setSessionId(sessionId: String?) = sessionId?.let { storage.putString("key_session_id", it) }?.getOrNull()

    suspend fun deleteSessionId() = storage.removeString("key_session_id").getOrNull()

    override suspend fun clearIdToken() {
        storage.removeString("key_id_token")
    }
    override suspend fun fetchAccessToken(forceValidation: Boolean): String? {
        // Storage is read only when nothing is cached, so a token deleted through
        // clearAccessToken is looked up again and found absent.
        if (accessToken == null) retrieveAccessTokenFromStorage()
        return getValidAccessToken(forceValidation)
    }

    override fun getLastLoginTime(): LocalDateTime? {
        // Reads only the in-memory cache and never reloads from storage, so it returns null until
        // storeSession or fetchAccessToken has filled the cache.
        val isFreshToken = getValidAccessToken(validateToken = true) != null
        return if (isFreshToken) accessTokenExpiry else null
    }

    override fun updateSessionToken(idToken: String?) {
        // A null id token leaves the stored one unchanged.
        idToken?.let { storage.putString("key_id_token", it) }
    }

    override suspend fun fetchRefreshToken(forceValidation: Boolean): String? {
        val refreshToken = storage.getString("key_refresh_token")
            .getOrNull() ?: return null
        // Without forceValidation, the stored refresh token is returned as is, with no JWT check.
        if (forceValidation) {
            val validation = JwtUtils.validate(refreshToken)
            if (!validation.isValid) {
                loggerManager.logErrorEvent(
                    "CIA - Malformed refresh token",
                    mapOf("message" to validation.error?.message.orEmpty())
                )
                return null
            }
        }

        return refreshToken
    }

    /**
     * Reads the current count (0 when absent) and writes it back plus one.
     */
    override fun clearSessionState() = prefs.putInt("failed_pin_login_attempts", getSessionVersion() + 1)
    override fun resetSession() = prefs.putInt("failed_pin_login_attempts", 0)

    private fun getValidAccessToken(validateToken: Boolean): String? {
        // The mutable fields are copied to locals so that Kotlin can smart-cast them to non-null,
        // and so one call sees a single snapshot of them.
        val localAccessToken = accessToken
        val localTokenExpiry = accessTokenExpiry
        val tokenClockSkew = accessTokenClockOffset

        // The current time is taken as UTC wall-clock time, so the comparison holds only if the
        // expiry was also expressed in UTC.
        val now =
            LocalDateTime.ofInstant(clockProvider.clock().instant(), ZoneId.of(ZoneOffset.UTC.id))

        // The token counts as expired 30 seconds before its expiry
        return when {
            localAccessToken == null -> null
            localTokenExpiry == null -> null
            // With an expiry of 12:00:00, a current time of 11:59:31 is after 11:59:30 and yields
            // null, while exactly 11:59:30 still returns the token.
            now.isAfter(localTokenExpiry.minusSeconds(30)) -> null
            else -> {
                if (validateToken) {
                    val validation = JwtUtils.validate(localAccessToken)
                    if (!validation.isValid) {
                        loggerManager.logWarningWithParams(
                            "CIA - Malformed access token",
                            emptyList(),
                            mapOf("message" to validation.error?.message.orEmpty())
                        )
                        return null
                    }

                    // A clock skew is logged only on validated calls where the token passed
                    // validation.
                    if (tokenClockSkew > 0) {
                        loggerManager.logWarningWithParams(
                            "CIA - Clock skew detected",
                            emptyList(),
                            mapOf("offsetSeconds" to tokenClockSkew)
                        )
                    }
                }

                localAccessToken
            }
        }
    }

    private suspend fun retrieveAccessTokenFromStorage() {
        accessToken = storage.getString(
            key = "key_access_token"
        ).getOrNull()

        val expiryStr = storage.getString("key_access_token_expiry").getOrNull()
        accessTokenClockOffset = prefs.getLong("access_token_clock_offset", 0L)
        // When Try's getOrNull gives null for a missing or unparsable expiry, the expiry stays
        // null, and getValidAccessToken then reports no token even if one was read.
        accessTokenExpiry = Try { LocalDateTime.parse(expiryStr) }.getOrNull()?.plusSeconds(accessTokenClockOffset)
    }
}
