/*
 * Wraps the list of a user's timesheet provider links.
 */
package com.ralvorio.data.earnings.repo

data class UserTimesheetResponseMessageModel(
    val userToTimeSheetProviders: List<UserTimesheetProviderModel>
)
