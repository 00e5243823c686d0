/*
 * An immutable snapshot of what the credit monitoring details screen renders: the score card,
 * alerts with their title and disclaimer, score factors with their title, the FAQ and
 * dispute-center strings and the chart state.
 */
package com.ralvorio.creditmonitoring.details

import com.ralvorio.creditmonitoring.data.CreditAlert
import com.ralvorio.creditmonitoring.data.CreditScoreFactor
import com.ralvorio.creditmonitoring.details.chart.ChartViewState

data class CreditMonitoringViewState(
    val score: CreditScoreCardViewState,
    val creditAlertsTitle: String,
    val alertsDisclaimer: String,
    val creditAlerts: List<CreditAlert>,
    val creditFactorsTitle: String,
    val creditFactors: List<CreditScoreFactor>,
    val faq: String,
    val disputeCenter: String,
    val chartViewState: ChartViewState,
)
