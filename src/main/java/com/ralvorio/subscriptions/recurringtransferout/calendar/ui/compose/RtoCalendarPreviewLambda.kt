/*
 * Renders the calendar content with a fixed sample state and a no-op event handler, so the screen
 * shows without a view model.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarInteractionEvent
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarUiState
import java.time.LocalDate

/**
 * Dates come from the system clock each time this runs, so the output changes from day to day.
 */
internal val RtoCalendarPreviewLambda: @Composable () -> Unit = {
    val todayDate = LocalDate.now()

    val defaultSelectedDate = LocalDate.now().minusDays(1)

    val fakeState = RtoCalendarUiState(
        todayDate,
        true,
        "Choose a date",
        "We'll send it on Jun 24 and repeat it monthly on the same date",
        defaultSelectedDate,
    )

    RtoCalendarContent(
        state = fakeState,
        onInteractionEvent = remember<(RtoCalendarInteractionEvent) -> Unit> { {} },
    )
}
