package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.calendarutils

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import androidx.appcompat.widget.v1
import com.prolificinteractive.materialcalendarview.b
import com.prolificinteractive.materialcalendarview.i
import java.time.LocalDate

internal class PreviouslySelectedDateDecorator(
  private val selectedDate: LocalDate?
) : i {

  /**
   * One drawable instance is shared by every day this decorator matches.
   */
  private val circleDrawable = ShapeDrawable(OvalShape()).apply {
    paint.color = Color.parseColor("#0A2E40D9")
    paint.style = Paint.Style.FILL
    paint.strokeWidth = 3f
  }

  override fun b(day: b): Boolean {
    // Matches by equality against the day built from selectedDate.
    return day == b.a(selectedDate)
  }

  override fun a(view: v1) {
    view.c = circleDrawable
    view.a = true
  }

  companion object
}
