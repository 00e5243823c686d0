package com.ralvorio.creditmonitoring.details.chart.compose

import android.text.SpannableStringBuilder
import com.google.firebase.b
import com.patrykandpatrick.vico.core.marker.c
import com.patrykandpatrick.vico.core.marker.d

object DateMarkerLabelFormatter : d {

    override fun a(markedEntries: List<c>): SpannableStringBuilder {
        var total = 0f
        for (entryModel in markedEntries) {
            total += entryModel.b.b
        }
        // For two or more entries the label is the sum truncated toward zero, then the per-entry
        // values in parentheses: 2.6 and 1.7 give "4 (…)". One or zero entries get no prefix.
        return b.a(
            markedEntries,
            if (markedEntries.size > 1) String.format("%d", total.toInt()) + " (" else "",
            if (markedEntries.size > 1) ")" else ""
        ) { entryModel ->
            entryModel.b.b.toString()
        }
    }
}
