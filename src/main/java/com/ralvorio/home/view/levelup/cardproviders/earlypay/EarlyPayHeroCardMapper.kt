/*
 * Turns a loaded Early Pay state into hero card content. map derives a funnel status from the
 * enrollment status, picks a scenario through resolveScenario, and formats the deposit amount,
 * deposit timestamp, pay period dates and days left with the companion helpers before packing them
 * into an EarlyPayStateModel. resolveScenario tests its conditions in a fixed order and returns
 * the first that matches, so earlier checks shadow later ones. The date helpers read the device
 * clock and default zone, so their results shift with the current day.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

import com.ralvorio.core.Try
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.earlypay.models.EarlyPayEnrollmentStatus
import com.ralvorio.data.earlypay.models.EarlyPayPaycheckStatus
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.TransferToLbaStatus
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayStateModel
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayScenario.*
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Shared utilities for Early Pay hero-card mapping.
 */
class EarlyPayHeroCardMapper {

    /**
     * Builds the hero card content for a loaded Early Pay state. The enrollment attempt status
     * stands in for the funnel status: never started, started but unfinished, or enrolled.
     */
    fun map(
        earlyPayResponse: EarlyPayState,
        isMultiProductLoading: Boolean,
        enrolledProducts: EnrolledProducts,
    ): EarlyPayHeroCardModel {
        // Read once; a null deposit makes every deposit-derived field below null and makes
        // hasPriorDirectDeposit false.
        val mostRecentDeposit = earlyPayResponse.mostRecentDeposit
        // The exhaustive when maps NotEnrolled to Started, so both unenrolled states reach the
        // eligible branch of resolveScenario.
        val onboardingState = when (earlyPayResponse.enrollmentStatus) {
            EarlyPayEnrollmentStatus.NeverEnrolled -> ProductEnrollmentFunnelSummary.Status.NeverEnrolled
            EarlyPayEnrollmentStatus.NotEnrolled -> ProductEnrollmentFunnelSummary.Status.Started
            EarlyPayEnrollmentStatus.Enrolled -> ProductEnrollmentFunnelSummary.Status.Completed
        }
        // Cashed out holds only when the latest transfer reports no funds remaining;
        // onboardingStateResolved is true whenever enrolledProducts says Early Pay is not
        // enrolled, which alone returns ELIGIBLE_FOR_EARLY_PAY.
        val scenario = resolveScenario(
            earlyPayResponse = earlyPayResponse,
            isFullDdCashedOut = mostRecentDeposit?.transferToLbaStatus == TransferToLbaStatus.NoFundsRemainingToTransfer,
            hasPriorDirectDeposit = mostRecentDeposit != null,
            onboardingState = onboardingState,
            onboardingStateResolved = !enrolledProducts.isEarlyPayEnrolled,
        )
        // Prefers the arrival timestamp and falls back to the processing start; with neither, both
        // strings are empty and become null below through ifEmpty.
        val (scenarioDate, scenarioTime) =
            describeTimestamp(mostRecentDeposit?.lbaArrivalDateUtc ?: mostRecentDeposit?.processingStartedDateUtc)
        // Only the first element of the pair is used, as the days left title; a null period end
        // skips the count.
        val daysLeft = earlyPayResponse.currentPayPeriodEndDate?.let { countDaysUntil(it) }
        return EarlyPayHeroCardModel.Content(
            earlyPayState = EarlyPayStateModel(
                additionalAnalyticsParams = mapOf("scenario" to scenario.name),
                transferAmount = null to mostRecentDeposit?.depositAmountCents?.let { formatDollars(it.value) },
                scenarioDate = scenarioDate.ifEmpty { null },
                scenarioTime = scenarioTime.ifEmpty { null },
                earlyPayDaysCount = mostRecentDeposit?.earlyPayDaysCount,
                earlyPayScenario = scenario,
                isEarlyPayHeroCardV2Enabled = isMultiProductLoading,
                daysLeftTitle = null to daysLeft?.first,
                employerName = mostRecentDeposit?.employerName ?: earlyPayResponse.expectedEmployerName,
                formattedPayPeriodStartDate = formatDate(earlyPayResponse.currentPayPeriodStartDate).ifEmpty { null },
                formattedPayPeriodEndDate = formatDate(earlyPayResponse.currentPayPeriodEndDate).ifEmpty { null },
                paycheckStatus = earlyPayResponse.paycheckStatus,
                awaitingPaycheckDate = earlyPayResponse.awaitingPaycheckDate,
            )
        )
    }

    companion object {

        /**
         * Resolve which scenario the user is in based on onboarding state and data from earlyPayState.
         *
         * Users who never enrolled or only started enrollment, and calls with
         * onboardingStateResolved set, resolve to ELIGIBLE_FOR_EARLY_PAY.
         */
        fun resolveScenario(
            earlyPayResponse: EarlyPayState,
            isFullDdCashedOut: Boolean,
            hasPriorDirectDeposit: Boolean,
            onboardingState: ProductEnrollmentFunnelSummary.Status,
            onboardingStateResolved: Boolean,
        ): EarlyPayScenario {
            // Null when the opened date is absent or its Try holds no value.
            val imActiveAt = earlyPayResponse.dateAccountOpenedUtc?.getOrNull()

            // Not-yet-enrolled users, or onboardingStateResolved set → eligible
            if (onboardingState in listOf(
                    ProductEnrollmentFunnelSummary.Status.NeverEnrolled,
                    ProductEnrollmentFunnelSummary.Status.Started,
                ) || onboardingStateResolved
            ) {
                return ELIGIBLE_FOR_EARLY_PAY
            }

            val currentPayPeriodEndDate = earlyPayResponse.currentPayPeriodEndDate

            // Today after the ISO end date counts as past, the end date itself does not; a null
            // end date is not past, and a non-ISO string makes LocalDate.parse throw.
            val isPastPayPeriod = currentPayPeriodEndDate?.let {
                LocalDate.now().isAfter(LocalDate.parse(it))
            } ?: false

            // Missed paycheck
            if (isPastPayPeriod && hasPriorDirectDeposit) return MISSED_PAYCHECK

            // Waiting for first DD
            val mostRecentDeposit = earlyPayResponse.mostRecentDeposit
            // Keyed on the opened date being present rather than on imActiveAt, so a Try without a
            // value still enters with zero days and yields WAITING_FOR_FIRST_DD; with no deposit
            // and no opened date, checks fall through to the paycheck status.
            if (mostRecentDeposit == null && earlyPayResponse.dateAccountOpenedUtc != null) {
                val daysSinceActive = if (imActiveAt != null) {
                    val activeDate = imActiveAt.toLocalDate()
                    java.time.temporal.ChronoUnit.DAYS.between(activeDate, LocalDate.now())
                } else 0L

                // Example: an account opened 15 days before today gives 15 and reaches the
                // threshold, while 14 days stays on WAITING_FOR_FIRST_DD.
                return if (daysSinceActive >= 15L) {
                    WAITING_FOR_DD_15_DAYS_PASSED
                } else {
                    WAITING_FOR_FIRST_DD
                }
            }

            val paycheckStatus = earlyPayResponse.paycheckStatus

            // Waiting for non-first DD
            if (paycheckStatus == EarlyPayPaycheckStatus.Pending && hasPriorDirectDeposit) {
                return WAITING_FOR_NON_FIRST_DD
            }

            // Active card states
            if (isFullDdCashedOut) return FULL_DD_CASHED_OUT
            // Checked after cashed out, so a fully cashed-out deposit wins over an awaiting
            // paycheck.
            if (paycheckStatus == EarlyPayPaycheckStatus.Awaiting) return AWAITING_PAYCHECK

            val mostRecent = mostRecentDeposit
            if (mostRecent != null) {
                val arrivedInLBAAt = mostRecent.lbaArrivalDateUtc
                val inboundStatus = mostRecent.transferToLbaStatus

                // A deposit with no arrival timestamp is processing whatever its transfer status;
                // only arrived deposits reach the status checks below.
                if (inboundStatus == TransferToLbaStatus.NotStarted && arrivedInLBAAt == null)
                    return DD_PROCESSING
                if (arrivedInLBAAt == null) return DD_PROCESSING

                if (inboundStatus == TransferToLbaStatus.Initiated) return DD_ON_THE_WAY

                if (inboundStatus == TransferToLbaStatus.Complete) return DD_ARRIVED_IN_LBA

                if (inboundStatus == TransferToLbaStatus.Failed) return DD_FAILED_TO_SEND

                // Reached by an arrived deposit whose transfer status is none of Initiated,
                // Complete or Failed, such as NotStarted.
                return NO_SCENARIO
            }

            return NO_SCENARIO
        }

        /** Format a number with leading zero (e.g., 5 -> "05", 25 -> "25") */
        fun formatTwoDigits(day: Int): String = "%02d".format(Locale.getDefault(), day % 100)

        /** Format amount in dollars with thousands separator (e.g., 15000 -> "150", 120000 -> "1,200") */
        fun formatDollars(amountInCents: Int): String =
            java.text.NumberFormat.getNumberInstance(Locale.US).format(amountInCents / 100)

        /** Format a date string to display format */
        fun formatDate(dateString: String?): String {
            // A null string gives an empty string, which map turns into null; otherwise the ISO
            // date is rendered at local midnight in the system zone.
            return dateString?.let {
                DateUtils.formatDate(LocalDate.parse(it).atStartOfDay(java.time.ZoneId.systemDefault()))
            } ?: ""
        }

        /** Count days remaining until target date */
        fun countDaysUntil(dateString: String): Pair<String, String?> {
            val today = LocalDate.now()
            val targetDate = LocalDate.parse(dateString)
            // Positive when the target is ahead: a date three days away gives 3, yesterday gives
            // -1.
            val daysCount = java.time.temporal.ChronoUnit.DAYS.between(today, targetDate)

            // Zero gives "Expected today" with no label, counts above one get "days left", and any
            // other count, 1 or negative, gets "day left".
            return when {
                daysCount.toInt() == 0 -> "Expected today" to null
                daysCount > 1 -> daysCount.toString() to "days left"
                else -> daysCount.toString() to "day left"
            }
        }

        /** Format a Try<ZonedDateTime> to a relative date and a time string */
        fun describeTimestamp(dateTry: Try<ZonedDateTime>?): Pair<String, String> {
            var relativeDate = ""
            var timeFormatted: String = ""

            // A null or valueless Try skips the block and leaves both strings empty; otherwise the
            // instant is moved into the system zone before its date is compared.
            dateTry?.getOrNull()?.withZoneSameInstant(java.time.ZoneId.systemDefault())?.let { date ->
                val currentDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS)
                // Yields times such as 9:05 AM.
                val timeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

                // Only today and its two neighbours get words; any other date goes to DateUtils,
                // with a null result turned into an empty string.
                relativeDate = when {
                    date.toLocalDate().isEqual(currentDateTime.toLocalDate()) -> "today"
                    date.toLocalDate().isEqual(currentDateTime.minusDays(1).toLocalDate()) -> "yesterday"
                    date.toLocalDate().isEqual(currentDateTime.plusDays(1).toLocalDate()) -> "tomorrow"
                    else -> DateUtils.formatDate(date) ?: ""
                }

                timeFormatted = date.format(timeFormatter)
            }

            return relativeDate to timeFormatted
        }
    }
}
