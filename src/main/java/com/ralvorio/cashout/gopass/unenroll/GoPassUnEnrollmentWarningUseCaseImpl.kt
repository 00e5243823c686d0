/*
 * Combines a local dismissed flag with the subscription info stream and emits either Hide or a
 * Warning whose strings come from config vars. combine re-runs the lambda whenever either source
 * emits, so calling setEnabled re-evaluates the latest subscription model at once. For early-pay
 * eligible subscriptions, the description's end-date placeholder is filled with the last day of
 * the current month, taken from the injected clock. All of this runs on the injected dispatcher.
 */
package com.ralvorio.cashout.gopass.unenroll

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class GoPassUnEnrollmentWarningUseCaseImpl(
    private val configVars: GoPassConfigVars,
    goPassSubscriptionInfoRepository: GoPassSubscriptionInfoRepository,
    private val loggerManager: LoggerManager,
    private val clockProvider: ClockProvider,
    @DefaultDispatcher dispatcher: CoroutineDispatcher
) : GoPassUnEnrollmentWarningUseCase {

    /**
     * Starts false, so the warning shows until setEnabled(true) is called. Being a StateFlow, it
     * always holds a value, so combine can emit as soon as the repository does.
     */
    private val warningDismissedState = MutableStateFlow(false)

    override val events: Flow<GoPassUnEnrollmentFirstTimeLoadState> =
        combine(
            warningDismissedState,
            goPassSubscriptionInfoRepository.subscriptionInfoFlow
        ) { dismissed, model ->
            val subscriptionGuid = model.subscriptionGuid
            // This check comes before the dismissed check, so a missing guid always yields Hide
            // and logs an error.
            if (subscriptionGuid == null) {
                loggerManager.error("subscriptionGuid is null")
                return@combine GoPassUnEnrollmentFirstTimeLoadState.Hide
            }

            if (dismissed) {
                GoPassUnEnrollmentFirstTimeLoadState.Hide
            } else {
                val description = if (model.isEligibleForEarlyPay) {
                    val clock = clockProvider.clock()
                    // The calendar takes the clock's zone and instant, not device defaults, so the
                    // month matches the clock.
                    val calendar: Calendar = Calendar.getInstance().apply {
                        timeZone = TimeZone.getTimeZone(clock.zone.id)
                        timeInMillis = clock.millis()
                    }
                    // Locale.US fixes the month abbreviation, and the shared time zone keeps the
                    // name in step with the day count. For example, an instant in July gives "Jul
                    // 31".
                    val endDate =
                        SimpleDateFormat("MMM", Locale.US).apply { timeZone = calendar.timeZone }
                            .format(calendar.time) + " " + calendar.getActualMaximum(
                            Calendar.DAY_OF_MONTH
                        )
                    // If the placeholder is absent, replace returns the text unchanged.
                    configVars.goPassUnenrollmentDescriptionFeePaid
                        .replace("{END_DATE}", endDate)
                } else {
                    configVars.goPassUnenrollmentDescriptionFeePending
                }

                GoPassUnEnrollmentFirstTimeLoadState.Warning(
                    title = configVars.goPassUnenrollmentTitle,
                    description = description,
                    primaryCtaText = configVars.goPassUnenrollmentPrimaryCTA,
                    secondaryCtaText = configVars.goPassUnenrollmentSecondaryCTA
                )
            }
        }.flowOn(dispatcher)

    /**
     * Passing true marks the warning dismissed, so the flow emits Hide. Passing false shows it
     * again.
     */
    override fun setEnabled(enabled: Boolean) {
        warningDismissedState.value = enabled
    }

}
