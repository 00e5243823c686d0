/*
 * Holds the test tag strings for the flow's calendar and month header controls. Each string is
 * prefixed with the object's name.
 */
package com.ralvorio.subscriptions.recurringtransferout

object RecurringTransferOutTestTags {
    const val CALENDAR_BACK_BUTTON = "RecurringTransferOutTestTags_calendarBackButton"
    const val CALENDAR_BUTTON = "RecurringTransferOutTestTags_calendarButton"
    const val MONTH_HEADER_ARROW_BUTTON = "RecurringTransferOutTestTags_monthHeaderArrowButton"
    const val MONTH_HEADER_ARROW_ICON = "RecurringTransferOutTestTags_monthHeaderArrowIcon"
    const val MONTH_HEADER_COLUMN = "RecurringTransferOutTestTags_monthHeaderColumn"
}
