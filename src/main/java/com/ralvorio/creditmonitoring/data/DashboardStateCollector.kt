/*
 * Builds the credit monitoring dashboard from each dashboard response and passes the result on as
 * a Result. It fills the score card, credit alerts, five score factors, help text and score
 * history chart. Missing response fields fall back to defaults: -1 for scores, 300 to 850 for the
 * range, empty text for alert dates and companies, and "**" for factors. Some date fields are
 * parsed without a catch, so a bad value there throws out of emit. Every value that is not a
 * success is forwarded as a failure carrying the same error.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.CreditMonitoringUtils
import com.ralvorio.creditmonitoring.details.CreditMonitoringViewState
import com.ralvorio.creditmonitoring.details.CreditScoreCardViewState
import com.ralvorio.creditmonitoring.details.chart.ChartViewState
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.FloatEntry
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is unconstrained only so this can be handed to any upstream collect; emit casts each value to
 * Loadable<GetDashboardResponse>.
 */
class DashboardStateCollector<T>(
    private val collector: FlowCollector<Result<CreditMonitoringViewState>>,
    private val useCase: CreditMonitoringDashboardUseCase,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only Success and Failure are handled: the else branch casts to Result.Failure and
        // forwards its error.
        val result: Result<CreditMonitoringViewState> = when (val loadable = value as Loadable<GetDashboardResponse>) {
            is Result.Success -> {
                val score = loadable.data.score
                val scoreFactors = loadable.data.scoreFactors

                // Credit Score Card
                val scoreUpdatedDate = CreditMonitoringUtils.formatDate(score?.previous?.dateString, "MMM d")
                // -1 marks a missing current score, and 850 and 300 are the bounds used when the
                // response has no range.
                val scoreCurrent = score?.current?.scoreValue ?: -1
                val scoreMax = score?.range?.max ?: 850
                val scoreMin = score?.range?.min ?: 300
                val scoreCardTitle = useCase.configVars.dashboardCreditScoreTitle
                val scoreLastMonth = score?.previous?.scoreValue ?: -1
                val currentScore = score?.current?.scoreValue ?: -1
                val nextUpdateDate = loadable.data.nextUpdateDate ?: ""
                // A change summary is built only when a current score exists, otherwise fixed
                // placeholder text is shown. The previous score passed in may still be -1, and the
                // "MMM d" date comes from the previous score entry.
                val scoreCardSubtitle = if (currentScore != -1) {
                    CreditMonitoringUtils.buildScoreChangeSummary(
                        scoreLastMonth,
                        currentScore,
                        scoreUpdatedDate,
                        useCase.configVars,
                        nextUpdateDate
                    )
                } else {
                    "+/- since last update"
                }
                val scoreUpdatedSourceText = ""

                // previousCreditScore keeps the raw nullable value rather than the -1 fallback
                // used for the summary.
                val scoreCardState = CreditScoreCardViewState(
                    currentCreditScore = scoreCurrent,
                    previousCreditScore = score?.previous?.scoreValue,
                    updatedOnDate = score?.current?.dateString ?: "",
                    upperCreditScoreBound = scoreMax,
                    lowerCreditScoreBound = scoreMin,
                    cardTitleText = scoreCardTitle,
                    scoreChangeText = scoreCardSubtitle,
                    ctaText = scoreUpdatedSourceText,
                )

                // Credit Alerts
                val creditAlertDisclaimer = useCase.configVars.dashboardAlertDisclaimer
                val creditAlertTitle = useCase.configVars.dashboardAlertTitle
                // A missing alerts object or score list gives an empty list. A null subject part
                // is rendered as the text null by the string template.
                val creditAlerts = loadable.data.alerts?.scores?.map { scoreAlert ->
                    val title = "${scoreAlert.subjectType} - ${scoreAlert.subjectSubtype}"
                    val rawDate = scoreAlert.date
                    // Blank or null dates become empty text. Otherwise replaceTSeparator runs
                    // first and the result is parsed as an ISO local date, then shown as
                    // abbreviated month, day and four-digit year in the default locale.
                    val date = if (!rawDate.isNullOrBlank()) {
                        try {
                            val formattedDate = CreditMonitoringUtils.replaceTSeparator(rawDate)
                            val localDate = LocalDate.parse(formattedDate)
                            val outputFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
                            localDate.format(outputFormatter)
                        } catch (e: DateTimeParseException) {
                            LoggerManagers.getManager().logWithCauseAndDefaults(
                                LogLevel.Error,
                                e,
                                "Unable to parse credit monitoring date",
                                listOf(LoggerType.REMOTE)
                            )
                            ""
                        }
                    } else {
                        ""
                    }
                    val source = scoreAlert.company ?: ""
                    CreditAlert(
                        title = title,
                        date = date,
                        company = source
                    )
                } ?: emptyList()

                // Credit Scored Factors
                val creditFactorsTitle = useCase.configVars.dashboardCreditFactorsTitle
                // Impact levels are fixed per factor, not taken from the response. A missing value
                // shows "**" and makes the factor non-clickable; credit age is never clickable.
                val creditScoreFactors = mutableListOf(
                    CreditScoreFactor(
                        title = useCase.configVars.dashboardPaymentHistoryTitle,
                        impact = ImpactLevel.HIGH,
                        description = scoreFactors?.paymentHistory?.let { "${scoreFactors?.paymentHistory }%" } ?: "**",
                        factorType = CreditFactorType.PaymentHistory,
                        scoreTier = scoreFactors?.paymentHistoryTier,
                        isFactorClickable = scoreFactors?.paymentHistory != null
                    ),
                    CreditScoreFactor(
                        title = useCase.configVars.dashboardCreditUseTitle,
                        impact = ImpactLevel.HIGH,
                        description = scoreFactors?.creditUsage?.let { "${scoreFactors?.creditUsage}%" } ?: "**",
                        factorType = CreditFactorType.Utilization,
                        scoreTier = scoreFactors?.creditUsageTier,
                        isFactorClickable = scoreFactors?.creditUsage != null
                    ),
                    CreditScoreFactor(
                        title = useCase.configVars.dashboardCreditAgeTitle,
                        impact = ImpactLevel.MEDIUM,
                        description = scoreFactors?.creditStartDate?.let {
                            // Unlike the alert dates, a malformed start date is not caught here
                            // and throws out of emit.
                            val date = LocalDate.parse(
                                scoreFactors?.creditStartDate?.let { startDate ->
                                    CreditMonitoringUtils.replaceTSeparator(startDate)
                                }
                            )
                            // Uses the device clock and default time zone, so the displayed age
                            // changes as the current date moves.
                            val now = LocalDate.now()
                            // Counts only whole months, so a partial month is dropped.
                            val totalMonths = ChronoUnit.MONTHS.between(date, now)

                            // For example, 29 months gives 2 years and 5 months. The ", "
                            // separator is added only when both parts are non-zero.
                            val years = totalMonths / 12
                            val months = totalMonths % 12

                            val sb = StringBuilder()
                            CreditMonitoringUtils.appendCountWithUnit(years, "year", sb)
                            if (years > 0 && months > 0) sb.append(", ")
                            CreditMonitoringUtils.appendCountWithUnit(months, "month", sb)
                            sb.toString()
                        } ?: "**",
                        factorType = CreditFactorType.CreditAge,
                        scoreTier = scoreFactors?.creditStartDateTier,
                        isFactorClickable = false
                    ),
                    CreditScoreFactor(
                        title = useCase.configVars.dashboardHardInquiriesTitle,
                        impact = ImpactLevel.LOW,
                        description = scoreFactors?.inquiryCount?.toString() ?: "**",
                        factorType = CreditFactorType.HardInquiries,
                        scoreTier = scoreFactors?.inquiryCountTier,
                        isFactorClickable = scoreFactors?.inquiryCount != null
                    )
                )
                // Total accounts is added last, after hard inquiries, making it the fifth factor.
                creditScoreFactors.add(
                    CreditScoreFactor(
                        title = useCase.configVars.dashboardTotalAccountsTitle,
                        impact = ImpactLevel.LOW,
                        description = scoreFactors?.totalAccounts?.toString() ?: "**",
                        factorType = CreditFactorType.TotalAccounts,
                        scoreTier = scoreFactors?.totalAccountsTier,
                        isFactorClickable = scoreFactors?.totalAccounts != null
                    )
                )
                val resourceAndFAQText = useCase.configVars.dashboardExperianResourcesAndFAQ
                val contactDisputeCenterText = useCase.configVars.dashboardContactDisputeCenter

                // Credit Score History
                val ceditScoreValueModel = loadable.data.scoreHistory?.scores ?: emptyList()
                // x is the score date as an epoch day and y is the score; a missing score becomes
                // 0. A null or malformed date throws from LocalDate.parse, since nothing catches
                // it here.
                val chartDataSet = ceditScoreValueModel.map {
                    val scoreValue = it.value
                    val date = LocalDate.parse(it.date?.let { date -> CreditMonitoringUtils.replaceTSeparator(date) })
                    FloatEntry(date.toEpochDay().toFloat(), scoreValue?.toFloat() ?: 0f)
                }
                val model = ChartEntryModelProducer(chartDataSet)
                val creditScoreHistoryTitle = useCase.configVars.dashboardCreditScoreHistoryTitle
                // Axis bounds are rounded outward to whole hundreds
                val chartViewportStart = (floor((model.getModel()?.minY ?: 0f) / 100f).toInt() * 100).toFloat()
                var chartViewportEnd = (ceil((model.getModel()?.maxY ?: 0f) / 100f).toInt() * 100).toFloat()
                // 900 is clamped to the 850 score ceiling. For example, a maximum of 812 rounds up
                // to 900 and becomes 850.
                if (chartViewportEnd == 900f) chartViewportEnd = 850f
                // Span in hundreds. The start is always a whole hundred and the end is a whole
                // hundred or 850, so this is a whole or half number and the exact float matches
                // below work.
                val divider = (chartViewportEnd - chartViewportStart) / 100f

                // Picks a y-axis label count for each span. For example, 600 to 850 gives 2.5, so
                // 5 labels. Any span not listed, such as 8.5 for 0 to 850, uses 4.
                val calculatedYSteps = when (divider) {
                    0.5f -> 2
                    1f -> 5
                    1.5f -> 3
                    2f -> 4
                    2.5f -> 5
                    3f -> 3
                    3.5f -> 5
                    4f -> 4
                    4.5f -> 5
                    5f -> 5
                    5.5f -> 5
                    else -> 4
                }
                val chartViewState = ChartViewState(
                    minY = chartViewportStart,
                    maxY = chartViewportEnd,
                    maxYAxisLabelCount = calculatedYSteps,
                    creditHistoryTitle = creditScoreHistoryTitle,
                    chartEntries = model
                )

                // Bundles all sections, including the config text read above, into the single
                // success value.
                Result.Success(
                    CreditMonitoringViewState(
                        score = scoreCardState,
                        creditAlertsTitle = creditAlertTitle,
                        alertsDisclaimer = creditAlertDisclaimer,
                        creditAlerts = creditAlerts,
                        creditFactorsTitle = creditFactorsTitle,
                        creditFactors = creditScoreFactors,
                        faq = resourceAndFAQText,
                        disputeCenter = contactDisputeCenterText,
                        chartViewState = chartViewState,
                    )
                )
            }
            else -> Result.Failure((loadable as Result.Failure).error)
        }
        // Exactly one result is emitted downstream for each upstream value.
        collector.emit(result)
    }
}
