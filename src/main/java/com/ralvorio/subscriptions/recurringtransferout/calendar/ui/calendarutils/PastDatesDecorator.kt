package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.calendarutils

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.v1
import com.prolificinteractive.materialcalendarview.b
import com.prolificinteractive.materialcalendarview.i
import java.time.LocalDate

/**
 * now is fixed when this is built; a decorator kept past midnight keeps the old date.
 */
internal class PastDatesDecorator(
  val now: LocalDate = LocalDate.now()
) : i {

  override fun b(day: b): Boolean {
    // Built from tomorrow rather than today.
    return day.b(b.a(now.plusDays(1)))
  }

  override fun a(view: v1) {
    view.a(ForegroundColorSpan(Color.parseColor("#3D000000")))
    view.b = true
    view.a = true
  }

  companion object
}
