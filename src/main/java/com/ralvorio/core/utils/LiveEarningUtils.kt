/*
 * Estimates the earnings accrued during a session by interpolating linearly between its start and
 * end at the current clock time. Before the start it returns the base amount, and after the end it
 * returns the full total.
 */
package com.ralvorio.core.utils

import java.time.Duration
import java.time.LocalDateTime

object LiveEarningUtils {
    // Computes how much the user has accrued so far
    fun computeAccruedAmount(
        earningsAmount: Long,
        earningsToAccrue: Long,
        sessionStart: LocalDateTime,
        sessionEnd: LocalDateTime,
    ): Int {
        val currTime = LocalDateTime.now()
        val sessionDuration = Duration.between(sessionStart, sessionEnd)
        val sessionSeconds = sessionDuration.seconds.toDouble()

        return if (currTime.isAfter(sessionEnd)) {
            (earningsAmount + earningsToAccrue).toInt()
        } else if (currTime.isBefore(sessionStart)) {
            val accruedAmount = earningsAmount.toInt()
            accruedAmount
        } else {
            val timeElapsed = Duration.between(sessionStart, currTime)
            val secondsElapsed = timeElapsed.seconds.toDouble()
            // Example: a base of 100 and 60 to accrue over a 600-second session, with 300 seconds
            // elapsed, gives 100 + 300 × 0.1 = 130; toInt drops any fraction.
            val accruedAmount: Int = (earningsAmount +
                (secondsElapsed * (earningsToAccrue.toDouble() / sessionSeconds))).toInt()
            accruedAmount
        }
    }
}
