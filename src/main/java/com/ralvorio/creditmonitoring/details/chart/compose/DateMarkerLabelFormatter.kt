/*
 * Builds the text of a chart marker's label from the entries under the marker, and
 * RememberedMarker sets it as its formatter.
 */
package com.ralvorio.creditmonitoring.details.chart.compose

import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.extension.transformToSpannable
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter

object DateMarkerLabelFormatter : MarkerLabelFormatter {

    override fun getLabel(markedEntries: List<Marker.EntryModel>, chartValues: ChartValues): CharSequence {
        // Sums the y values of all marked entries so the prefix can show a total when more than
        // one entry is marked.
        var total = 0f
        for (entryModel in markedEntries) {
            total += entryModel.entry.y
        }
        // One entry shows only its y value, while several show the total cut to a whole number
        // before their values in parentheses; for example, 3.5 and 2 give a total of 5.5, which is
        // shown as 5.
        return markedEntries.transformToSpannable(
            prefix = if (markedEntries.size > 1) String.format("%d", total.toInt()) + " (" else "",
            postfix = if (markedEntries.size > 1) ")" else ""
        ) { entryModel ->
            append(entryModel.entry.y.toString())
        }
    }
}
