/*
 * Wraps the list of a user's timesheet provider links as one response message.
 */
package com.landemex.features.settings.employer.data

data class UserTimesheetResponseMessageModel(
     val userToTimeSheetProviders: List<UserTimesheetProviderModel>
)
