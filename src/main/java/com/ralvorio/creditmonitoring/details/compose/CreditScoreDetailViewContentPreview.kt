/*
 * Builds a complete CreditMonitoringViewState from literal values and renders
 * CreditScoreDetailViewContent with it, a placement and no-op callbacks. The state fills every
 * section: the score card, the detail texts, the alerts, the score factors, the contact and FAQ
 * labels and the history chart.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.runtime.Composable
import com.ralvorio.creditmonitoring.data.CreditAlert
import com.ralvorio.creditmonitoring.data.CreditFactorType
import com.ralvorio.creditmonitoring.data.CreditScoreFactor
import com.ralvorio.creditmonitoring.data.ImpactLevel
import com.ralvorio.creditmonitoring.details.CreditMonitoringViewState
import com.ralvorio.creditmonitoring.details.CreditScoreCardViewState
import com.ralvorio.creditmonitoring.details.chart.ChartViewState
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.FloatEntry
import java.time.LocalDate

/**
 * Needs no input and takes no state from outside. Every value it shows is built inline on each
 * call.
 */
@Composable
fun CreditScoreDetailViewContentPreview() {
    // The three CreditAlert entries are equal, so the alert list renders the same row three times.
    // Three of the four factors set hasError to true and credit age sets it to false, so both
    // factor states appear together.
    val viewState = CreditMonitoringViewState(
        creditScoreCard = CreditScoreCardViewState(
            score = 521,
            scoreChange = 0,
            updatedDate = "2024-02-07T00:00:00.000+00:00",
            creditScoreMax = 850,
            creditScoreMin = 300,
            title = "Credit Score",
            bottomLabel = "+3 since Jan 10",
            headerLabel = "",
        ),
        creditScoreDetailTitle = "Credit alert title",
        creditScoreDetailInfo = "Any changes to your score may have a delayed effect.",
        creditAlertList = listOf(
            CreditAlert(
                description = "Payment history",
                date = "Jun 23, 2023",
                company = "Capital One",
            ),
            CreditAlert(
                description = "Payment history",
                date = "Jun 23, 2023",
                company = "Capital One",
            ),
            CreditAlert(
                description = "Payment history",
                date = "Jun 23, 2023",
                company = "Capital One",
            ),
        ),
        creditFactorLabel = "Credit score factors",
        creditFactorList = listOf(
            CreditScoreFactor(
                label = "Payment history",
                impactLevel = ImpactLevel.HIGH,
                value = "100%",
                type = CreditFactorType.PaymentHistory,
                iconRes = null,
                hasError = true,
            ),
            CreditScoreFactor(
                label = "Credit use",
                impactLevel = ImpactLevel.HIGH,
                value = "54%",
                type = CreditFactorType.Utilization,
                iconRes = null,
                hasError = true,
            ),
            CreditScoreFactor(
                label = "Credit age",
                impactLevel = ImpactLevel.MEDIUM,
                value = "6 years, 2 months",
                type = CreditFactorType.CreditAge,
                iconRes = null,
                hasError = false,
            ),
            CreditScoreFactor(
                label = "Hard inquiries",
                impactLevel = ImpactLevel.LOW,
                value = "7",
                type = CreditFactorType.HardInquiries,
                iconRes = null,
                hasError = true,
            ),
        ),
        creditScoreContactCardText = "Contact the Experian Dispute Center",
        frequentlyAskedQuestionsLabel = "Frequently asked questions - FAQ",
        chartViewState =
        ChartViewState(
            min = 300f,
            max = 700f,
            monthCount = 5,
            title = "Credit History",
            data = ChartEntryModelProducer(
                listOf(
                    "2022-07-14" to 350f,
                    "2022-07-15" to 550f,
                    "2022-07-17" to 500f,
                    "2022-08-07" to 612f,
                    "2022-09-07" to 654f,
                    "2022-11-07" to 654f,
                ).map {
                    // The x value is the date's epoch day
                    FloatEntry(LocalDate.parse(it.first).toEpochDay().toFloat(), it.second)
                },
            ),
        ),
    )

    // Placement is built from positional arguments, so the meaning of 1, the empty list and the
    // empty string depends on the order of the constructor's parameters.
    val placement = Placement(
        PlacementId.CreditMonitoringScreen,
        1,
        emptyList(),
        "",
    )

    // Passes the state, the placement, false and seven empty lambdas, so any click or action in
    // the preview does nothing.
    CreditScoreDetailViewContent(viewState, placement, false, {}, {}, {}, {}, {}, {}, {})
}
