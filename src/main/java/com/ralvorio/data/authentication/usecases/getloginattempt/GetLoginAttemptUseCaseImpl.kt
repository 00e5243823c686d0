/*
 * Reads the last authentication instant straight from AaaSharedPrefs on each call, without caching
 * or parsing.
 */
package com.ralvorio.data.authentication.usecases.getloginattempt

import com.ralvorio.data.authentication.prefs.AaaSharedPrefs

class GetLoginAttemptUseCaseImpl(
    private val prefs: AaaSharedPrefs
) : GetLoginAttemptUseCase {

    override fun invoke(): GetLoginAttemptResult {
        return GetLoginAttemptResult(
            lastAuthenticationInstant = prefs.lastAuthenticationInstant
        )
    }
}
