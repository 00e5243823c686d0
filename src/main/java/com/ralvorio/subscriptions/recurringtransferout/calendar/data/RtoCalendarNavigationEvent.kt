/*
 * Navigation outcomes the calendar can request, consumed by RtoCalendarFragmentCallback.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.data

sealed class RtoCalendarNavigationEvent {
  data object GoBack : RtoCalendarNavigationEvent()
  data object Close : RtoCalendarNavigationEvent()
  data object GoToSummary : RtoCalendarNavigationEvent()
}
