/*
 * Decides whether to show the why-tip explanation by combining settings from
 * WhyTipConfigRepository with counters in CashOutSharedPrefs. Users with no enrollments see it
 * only on the configured placement, and only while it is enabled and not yet seen. Users with
 * enrollments are limited by an impression count and a minimum gap in days. Each true result for
 * them is written back to shared prefs.
 */
package com.ralvorio.cashout.whytipexplanation.data

import com.ralvorio.cashout.whytipexplanation.model.WhyTipScreenPlacement
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import java.util.Date
import java.util.concurrent.TimeUnit

internal class ShouldShowWhyTipUseCase(
    private val configRepository: WhyTipConfigRepository,
    private val sharedPrefs: CashOutSharedPrefs,
) {

    fun shouldShowWhyTip(
        forScreenPlacement: WhyTipScreenPlacement,
        numberOfEnrollments: Int?,
    ): Boolean {
        // Null enrollments count as zero. Onboarding always takes this first branch, which needs
        // exactly zero enrollments. So a user with enrollments asking about Onboarding gets false,
        // and so does any negative count.
        return when {
            (numberOfEnrollments ?: 0) <= 0 ||
                    forScreenPlacement == WhyTipScreenPlacement.Onboarding -> {
                val hasSeenWhyTipExplanation = getHasSeenWhyTipExplanation()
                val isConfiguredPlacement = forScreenPlacement == configRepository.screenPlacement
                isConfiguredPlacement
                        && !hasSeenWhyTipExplanation
                        && (numberOfEnrollments ?: 0) == 0
                        && configRepository.enabled
            }
            // Returning users: limited by the impressions threshold and the interval since the last showing
            (numberOfEnrollments ?: 0) != 0 -> {
                // With threshold 3 and a stored count of 3 this gives false. A threshold of 0
                // fails for any count of zero or more.
                if (getNumberOfWhyTipImpressionsInInterval() < configRepository.impressionsThreshold) {
                    val currentDate = Date()
                    val startOfIntervalDate = getStartOfWhyTipInterval()
                    val numberOfDays = configRepository.intervalDays
                    startOfIntervalDate?.let {
                        // toDays truncates. With intervalDays 60, a start 59 days 23 hours ago
                        // gives 59, so the result is false. At 60 days the tip shows and the
                        // interval restarts. A null start date skips the wait entirely.
                        val differenceInDays = TimeUnit.MILLISECONDS
                            .toDays(currentDate.time - startOfIntervalDate.time)
                        if(differenceInDays < numberOfDays){
                            return false
                        }
                    }
                    // The interval is restarted and the count incremented only on the path that
                    // returns true.
                    setStartOfWhyTipInterval(currentDate)
                    val impressionsInInterval = getNumberOfWhyTipImpressionsInInterval() + 1
                    setNumberOfWhyTipImpressionsInInterval(impressionsInInterval)
                    true
                } else false
            }
            else -> {
                false
            }
        }
    }

    private fun getHasSeenWhyTipExplanation(): Boolean =
        sharedPrefs.hasSeenWhyTipExplanation

    private fun getNumberOfWhyTipImpressionsInInterval(): Int =
        sharedPrefs.currentNumberOfWhyTipImpressionsInInterval

    private fun setNumberOfWhyTipImpressionsInInterval(numberOfImpression: Int) {
        sharedPrefs.currentNumberOfWhyTipImpressionsInInterval = numberOfImpression
    }

    private fun getStartOfWhyTipInterval(): Date? =
        sharedPrefs.whyTipIntervalStartDate

    private fun setStartOfWhyTipInterval(date: Date?) {
        sharedPrefs.whyTipIntervalStartDate = date
    }
}
