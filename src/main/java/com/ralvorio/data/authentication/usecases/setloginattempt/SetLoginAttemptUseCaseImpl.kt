/*
 * Stores the current clock time as the last authentication instant in prefs, formatted as an ISO
 * offset date-time in the injected zone.
 */
package com.ralvorio.data.authentication.usecases.setloginattempt

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.authentication.prefs.AaaSharedPrefs
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SetLoginAttemptUseCaseImpl(private val timezoneId: ZoneId, private val prefs: AaaSharedPrefs, private val clockProvider: ClockProvider): SetLoginAttemptUseCase {
    override fun invoke() {
        // If formatInstant returns null, nothing is written and the previously stored value stays.
        DateUtils.formatInstant(DateTimeFormatter.ISO_OFFSET_DATE_TIME, clockProvider.clock().instant(), timezoneId)?.let{
            prefs.lastAuthenticationInstant = it
        }
    }
}
