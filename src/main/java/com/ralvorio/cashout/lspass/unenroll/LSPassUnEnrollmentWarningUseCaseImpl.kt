/*
 * Turns subscription info into the first-load state of the unenrollment warning. A private click
 * flag is combined with the repository's subscription stream, so a change to either recomputes the
 * state on the injected dispatcher. A missing subscription guid or a clicked primary action yields
 * Hide. Otherwise a Warning is built from config copy, with the end date filled in for
 * subscriptions eligible for early pay.
 */
package com.ralvorio.cashout.lspass.unenroll

import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.platform.services.logger.LoggerManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

internal class LSPassUnEnrollmentWarningUseCaseImpl(
    private val configVars: LSPassConfigVars,
    private val lsPassSubscriptionInfoRepository: LSPassSubscriptionInfoRepository,
    private val loggerManager: LoggerManager,
    private val clockProvider: ClockProvider,
    private val dispatcher: CoroutineDispatcher,
) : LSPassUnEnrollmentWarningUseCase {

    /**
     * Starts false, and combine produces no state until the repository has also emitted.
     */
    private val hasPrimaryCtaBeenClicked = MutableStateFlow(false)

    override val firstTimeUiState: Flow<LSPassUnEnrollmentFirstTimeLoadState> =
        hasPrimaryCtaBeenClicked
            .combine(lsPassSubscriptionInfoRepository.subscriptionInfo) { primaryCtaClicked: Boolean, subscription ->
                when {
                    // This is checked before the click flag, so a missing guid logs an error on
                    // every recomputation.
                    subscription.subscriptionGuid == null -> {
                        loggerManager.error("subscriptionGuid is null")
                        LSPassUnEnrollmentFirstTimeLoadState.Hide
                    }

                    primaryCtaClicked -> {
                        LSPassUnEnrollmentFirstTimeLoadState.Hide
                    }
                    else -> {
                        val title = configVars.lsPassUnenrollmentTitle
                        val description = if (subscription.isEligibleForEarlyPay) {
                            val calendar = Calendar.getInstance()
                            val clock = clockProvider.clock
                            // Zone and time both come from the injected clock rather than device
                            // defaults, so the date follows that clock.
                            calendar.timeZone = TimeZone.getTimeZone(clock.zone.id)
                            calendar.timeInMillis = clock.millis()
                            // The placeholder becomes the month abbreviation plus that month's
                            // last day: a clock in July gives "Jul 31", and February of a leap
                            // year gives "Feb 29". The formatter shares the calendar's zone, so
                            // the month name matches the day count.
                            configVars.lsPassUnenrollmentDescriptionFeePaid.replace(
                                "{END_DATE}",
                                SimpleDateFormat("MMM", Locale.US).apply { timeZone = calendar.timeZone }
                                    .format(calendar.time) + " " +
                                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                            )
                        } else {
                            configVars.lsPassUnenrollmentDescriptionFeePending
                        }
                        val primaryCta = configVars.lsPassUnenrollmentPrimaryCTA
                        val secondaryCta = configVars.lsPassUnenrollmentSecondaryCTA
                        LSPassUnEnrollmentFirstTimeLoadState.Warning(title, description, primaryCta, secondaryCta)
                    }
                }
            }.flowOn(dispatcher)

    override fun onPrimaryCtaClicked(isClicked: Boolean) {
        // Setting false after true shows the warning again, while setting the current value again
        // emits nothing new.
        hasPrimaryCtaBeenClicked.value = isClicked
    }

    companion object
}
