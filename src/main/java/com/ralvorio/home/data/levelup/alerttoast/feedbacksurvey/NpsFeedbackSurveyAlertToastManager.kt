/*
 * Decides whether the NPS survey toast may appear, using two stored values: a dismissal date and
 * the last survey submission time. The banner shows only when no dismissal is recorded and the
 * last submission is more than six months before the clock's current time. Any exception while
 * converting the timestamp is logged through the tracker's LoggerManager and hides the banner. The
 * provider also reads this class's public fields to record dismissals.
 */
package com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurveySharedPrefs
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class NpsFeedbackSurveyAlertToastManager(
    val feedbackSurveySharedPrefs: FeedbackSurveySharedPrefs,
    val clockProvider: ClockProvider,
    val eventTracker: NpsFeedbackSurveyToastTracker
) {
    fun shouldShowBanner(): Boolean {
        // Any nonzero value, which the provider writes as epoch milliseconds, suppresses the
        // banner no matter how old it is.
        val hasNotDismissed = feedbackSurveySharedPrefs.npsSurveyAlertDismissedDate == 0L
        val latestSurveySubmitted = feedbackSurveySharedPrefs.npsSurveySubmittedTimestamp
        return try {
            // The submission time is read as epoch seconds; a value of 0 maps to 1970 and so
            // passes the six-month check.
            val latestSurveyCompleted = Instant.ofEpochSecond(latestSurveySubmitted)
            val latestCompletedDateTime = LocalDateTime.ofInstant(latestSurveyCompleted, ZoneId.systemDefault())
            val latestCompletedMoreThanHalfYearAgo: Boolean = latestCompletedDateTime.isBefore(
                LocalDateTime.now(clockProvider.clock()).minus(6, ChronoUnit.MONTHS)
            )
            hasNotDismissed && latestCompletedMoreThanHalfYearAgo
        } catch (e: Exception) {
            eventTracker.logging.logErrorEvent(
                message = "[Nps Survey Banner Error : Date Parse Error]",
                params = mapOf("message" to (e.message ?: ""))
            )
            false
        }
    }
}
