/*
 * Checks an entered PIN against the stored in-app PIN and wraps the outcome in Try: Success(true)
 * on a match, Success(false) on a miss below the attempt limit, and Failure otherwise. Reaching
 * the limit sets the force-interactive flag, so every later call fails at its first check until
 * that flag is reset, as successful-login processing does.
 */
package com.ralvorio.data.authentication.usecases.pinlogin

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.data.authentication.sources.InternalAuthDataSource

class PinLoginUseCaseImpl(
    private val authDataSource: AuthDataSource,
    private val internalAuthDataSource: InternalAuthDataSource,
    private val userModelPrefs: UserModelPrefs,
    private val authenticationConfigVars: AuthenticationConfigVars
): PinLoginUseCase {

    /**
     * Read from config on first access, then kept for this instance's lifetime.
     */
    private val attemptLimit by lazy {
        authenticationConfigVars.pinLoginAttemptsLimit
    }

    override suspend fun validatePin(pin: String): Try<Boolean> {
        // This is checked before the stored PIN is read, so once the flag is set even the correct
        // PIN yields Failure.
        if(userModelPrefs.shouldForceInteractiveLogin) {
            return Try.Failure(RalvorioException("PIN validation failed: interactive login is required"))
        }

        val storedPin = authDataSource.getInAppPin() ?: return Try.Failure(RalvorioException("PIN validation failed: no stored PIN found"))
        val isCorrectPin = pin == storedPin
        if(isCorrectPin) {
            internalAuthDataSource.resetSession()
            return Try.Success(true)
        } else {
            // The session version serves as the attempt count: with a limit of 3, a count of 2
            // returns Success(false), while a count of 3 falls through to the lockout below.
            val attemptCount = internalAuthDataSource.getSessionVersion()
            if(attemptCount < attemptLimit) {
                internalAuthDataSource.clearSessionState()
                return Try.Success(false)
            }
            // Too many wrong PINs: fall back to interactive login
            userModelPrefs.shouldForceInteractiveLogin = true
            internalAuthDataSource.resetSession()
            return Try.Failure(RalvorioException("PIN validation failed: attempt limit ($attemptLimit) exceeded"))
        }
    }
}
