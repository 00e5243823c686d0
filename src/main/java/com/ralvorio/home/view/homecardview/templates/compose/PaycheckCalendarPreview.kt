package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.home.view.levelup.cardproviders.earlypay.PaycheckCalendarData
import java.time.LocalDate

@Composable
@RalvorioPreview
fun PaycheckCalendarPreview() {
    // The dates come from LocalDate.now(), so the preview changes with the day it renders. In
    // March, buildCalendar is given March 1 and March 15. Day 15 exists in every month, so
    // withDayOfMonth cannot throw.
    PaycheckCalendarView(
        data = PaycheckCalendarData.buildCalendar(
                LocalDate.now().withDayOfMonth(1),
                LocalDate.now().withDayOfMonth(15)
            ),
        modifier = Modifier.fillMaxWidth()
    )
}
