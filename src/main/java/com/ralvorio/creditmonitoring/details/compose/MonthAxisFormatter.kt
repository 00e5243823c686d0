/*
 * Supplies the bottom-axis labels for a vico chart whose x values are days since the epoch.
 */
package com.ralvorio.creditmonitoring.details.compose

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Formats epoch-day axis values as short month names ("Aug") in the default locale.
 */
class MonthAxisFormatter : AxisValueFormatter<AxisPosition.Horizontal.Bottom> {
    /**
     * value.toLong() drops the fraction, so every value inside one month gives the same label. For
     * example, 0.0 is 1970-01-01 and gives "Jan" in an English locale, while 31.7 becomes day 31,
     * which is 1970-02-01, and gives "Feb".
     */
    override fun formatValue(
        value: Float,
        chartValues: ChartValues,
    ): String =
        LocalDate
            .ofEpochDay(
                value.toLong(),
            ).month
            .getDisplayName(
                TextStyle.SHORT,
                Locale.getDefault(),
            )
}
