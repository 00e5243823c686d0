/*
 * Builds a fixed sample credit score screen from hard-coded values and hands it to the real
 * details content composable. The score card, three alerts, four factors and a six-point chart are
 * built as locals, then gathered into one CreditMonitoringViewState. Every callback passed in is a
 * no-op lambda, so taps and toggles render but change nothing.
 */
package com.ralvorio.creditmonitoring.compose

import androidx.compose.runtime.Composable
import com.ralvorio.creditmonitoring.ChartViewState
import com.ralvorio.creditmonitoring.CreditMonitoringViewState
import com.ralvorio.creditmonitoring.CreditScoreCardViewState
import com.ralvorio.creditmonitoring.data.ImpactLevel
import com.ralvorio.creditmonitoring.data.CreditAlert
import com.ralvorio.creditmonitoring.data.CreditFactorType
import com.ralvorio.creditmonitoring.data.CreditScoreFactor
import com.ralvorio.network.nativeapi.model.RetrieveAccountParams
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.FloatEntry
import java.time.LocalDate

@Composable
internal fun CreditScoreDetailsPreviewContent() {

    val scoreState = CreditScoreCardViewState(
        521,
        0,
        "2024-02-07T00:00:00.000+00:00",
        850,
        300,
        "Credit Score",
        "+3 since Jan 10",
        ""
    )

    // Three identical alerts, enough to show how a repeated list lays out.
    val creditAlerts = listOf(
        CreditAlert("Payment history", "Jun 23, 2023", "Capital One"),
        CreditAlert("Payment history", "Jun 23, 2023", "Capital One"),
        CreditAlert("Payment history", "Jun 23, 2023", "Capital One")
    )

    // Factors mix HIGH, MEDIUM and LOW impact and both boolean values, so each variant shows at
    // least once.
    val factors = listOf(
        CreditScoreFactor(
            "Payment history",
            ImpactLevel.HIGH,
            "100%",
            CreditFactorType.PaymentHistory,
            true
        ),
        CreditScoreFactor(
            "Credit use",
            ImpactLevel.HIGH,
            "54%",
            CreditFactorType.Utilization,
            true
        ),
        CreditScoreFactor(
            "Credit age",
            ImpactLevel.MEDIUM,
            "6 years, 2 months",
            CreditFactorType.CreditAge,
            false
        ),
        CreditScoreFactor(
            "Hard inquiries",
            ImpactLevel.LOW,
            "7",
            CreditFactorType.HardInquiries,
            true
        )
    )

    // Chart entries: x is the day's epoch day, y the score
    val endOfGraphLine = listOf(
        "2022-07-14" to 350f,
        "2022-07-15" to 550f,
        "2022-07-17" to 500f,
        "2022-08-07" to 612f,
        "2022-09-07" to 654f,
        "2022-11-07" to 654f
    ).map { FloatEntry(LocalDate.parse(it.first).toEpochDay().toFloat(), it.second) }

    // Sample scores run from 350 to 654, so this 300 to 700 range holds every point.
    val yAxisStart = 300f
    val yAxisEnd = 700f

    // Arguments are positional, so their order must match the CreditMonitoringViewState
    // constructor exactly.
    val contentData = CreditMonitoringViewState(
        scoreState,
        "Credit alert title",
        "Any changes to your score may have a delayed effect.",
        creditAlerts,
        "Credit score factors",
        factors,
        "Contact the Experian Dispute Center",
        "Frequently asked questions - FAQ",
        ChartViewState(
            yAxisStart,
            yAxisEnd,
            5,
            "Credit History",
            ChartEntryModelProducer(endOfGraphLine)
        )
    )

    // The callbacks are matched by position: swapping the two toggles or two of the empty actions
    // still compiles, because they share a type.
    RetrieveAccountParams.CreditScoreDetailViewContent(
        contentData,
        EmptyActionOne,
        EmptyActionTwo,
        FactorSelected,
        ToggleOne,
        ToggleTwo,
        EmptyActionThree
    )
}
