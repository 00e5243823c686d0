/*
 * Builds the text of a vico chart marker. getLabel hands the marked entries to buildLabel, which
 * joins one part per entry with "; ". appendEntryLabel writes each part as the score, a dash and
 * the date, with the score in bold. The chart values passed to getLabel are not used.
 */
package com.ralvorio.creditmonitoring.details.chart

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.extension.transformToSpannable
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

object DateMarkerLabelFormatter : MarkerLabelFormatter {
  override fun getLabel(markedEntries: List<Marker.EntryModel>, chartValues: ChartValues): CharSequence
      = buildLabel(markedEntries)

  private fun buildLabel(entries: List<Marker.EntryModel>): CharSequence {
    // With more than one entry, the label starts with the summed y values cut to an Int and wraps
    // the parts in parentheses. For example, y values 700.6 and 650.7 sum to 1351.3 and give "1351
    // (…; …)". A single entry gets neither the sum nor the parentheses.
    val prefix0: String = if (entries.size > 1) {
      var sum = 0f
      for (model in entries) {
        sum += model.entry.y
      }
      String.format("%d", sum.toInt()) + " ("
    } else ""
    val postfix0: String = if (entries.size > 1) {
      ")"
    } else ""
    return entries.transformToSpannable("; ", prefix0, postfix0) { entryModel ->
      appendEntryLabel(this, entryModel)
    }
  }

  private fun appendEntryLabel(stringBuilder: SpannableStringBuilder, entry: Marker.EntryModel) {
    // x is read as a count of days since the epoch, and any fractional part is dropped.
    val date = LocalDate.ofEpochDay(entry.entry.x.toLong())
    val pageTitle = "${date.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())} " +
        "${date.dayOfMonth}, ${date.year}"

    // y is truncated, so 712.8 shows as 712, and the bold span then covers the three leading
    // spaces plus "712".
    val score = "${entry.entry.y.toInt()}"
    val spannableText = "   $score - $pageTitle   "

    val start = stringBuilder.length
    stringBuilder.append(spannableText)
    val boldSpan = StyleSpan(Typeface.BOLD)
    // The score follows three leading spaces, so the bold span runs to its end.
    stringBuilder.setSpan(
      boldSpan, start, start + score.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
}
