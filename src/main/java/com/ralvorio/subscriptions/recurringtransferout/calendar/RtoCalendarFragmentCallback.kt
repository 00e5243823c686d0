/*
 * Connects the calendar screen to the recurring-transfer-out flow. A factory lambda hands out the
 * calendar view model from the fragment's injector. A callback turns calendar navigation events
 * into single-use events on the fragment's recurringTransferOutViewModel.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.subscriptions.di.injector
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarNavigationEvent
import com.ralvorio.subscriptions.recurringtransferout.data.RecurringTransferOutEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * The SavedStateHandle argument is ignored, and each call returns whatever the injector's
 * rtoCalendarViewModel gives.
 */
internal fun RtoCalendarFragment.RtoCalendarViewModelFactory() = { it: SavedStateHandle ->
  this.injector.rtoCalendarViewModel
}

internal class RtoCalendarFragmentCallback(
  private val fragment: RtoCalendarFragment
) : (RtoCalendarNavigationEvent) -> Unit {
  /**
   * Close and GoBack go through setSingleEventValue on mutableEvents, so the flow's observer
   * handles each one as a one-off event.
   */
  override fun invoke(event: RtoCalendarNavigationEvent) {
    val recurringTransferOutViewModel = fragment.recurringTransferOutViewModel
    when (event) {
      RtoCalendarNavigationEvent.Close ->
        recurringTransferOutViewModel.mutableEvents.setSingleEventValue(RecurringTransferOutEvent.CloseRecurringTransferOutFlow)

      RtoCalendarNavigationEvent.GoBack ->
        recurringTransferOutViewModel.mutableEvents.setSingleEventValue(RecurringTransferOutEvent.GoBack)

      RtoCalendarNavigationEvent.GoToSummary -> {
        // No event is sent for the summary step.
      }
    }
  }
}
