/*
 * Wraps the list of timesheet provider models from one response.
 */
package com.landemex.models

data class AllTimesheetResponseMessageModel(
    val timeSheetProviders: List<TimesheetProviderModel>
)
