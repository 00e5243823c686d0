/*
 * Holds the Y-axis range, the Y-axis label limit, the credit history title and the Vico entry
 * producer that a chart is built from.
 */
package com.ralvorio.creditmonitoring.details.chart

import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer

data class ChartViewState(
    val minY: Float,
    val maxY: Float,
    val maxYAxisLabelCount: Int,
    val creditHistoryTitle: String,
    val chartEntries: ChartEntryModelProducer,
)
