/*
 * Builds a Vico chart marker label: each entry shows its y value as a bold integer over its x
 * value read as an epoch day and formatted as a short date. Several entries are joined by "; " and
 * wrapped after their truncated y total, as in "6 (...)".
 */
package com.ralvorio.creditmonitoring

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.extension.transformToSpannable
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

object DateMarkerLabelFormatter : MarkerLabelFormatter {
    override fun getLabel(markedEntries: List<Marker.EntryModel>, chartValues: ChartValues) =
        markedEntries.transformToSpannable(
            separator = "; ",
            prefix = if (markedEntries.size > 1) "${"%d".format(markedEntries.fold(0f) { sum, model -> sum + model.entry.y }.toInt())} (" else "",
            postfix = if (markedEntries.size > 1) ")" else "",
        ) { model: Marker.EntryModel ->
            val localDate =
                LocalDate.ofEpochDay(model.entry.x.toLong()).run {
                    getMonth().getDisplayName(
                        TextStyle.SHORT,
                        Locale.getDefault(),
                    ) + " " + getDayOfMonth().toString() + ", " + year
                }

            val value = "${model.entry.y.toInt()}"

            // Length before appending, so the spans cover only this entry's text.
            val start = length
            append("$value\n$localDate")

            setSpan(StyleSpan(Typeface.BOLD), start, start + value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The newline and date get a pixel size of 12 times the system scaled density, about
            // 12sp.
            setSpan(
                AbsoluteSizeSpan((12 * Resources.getSystem().displayMetrics.scaledDensity).toInt()),
                start + value.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}
