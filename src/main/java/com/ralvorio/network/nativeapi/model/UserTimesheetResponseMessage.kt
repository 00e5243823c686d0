/*
 * Wraps the list of a user's timesheet providers read from the UserToTimeSheetProviders key.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

 data class UserTimesheetResponseMessage (

    @SerializedName("UserToTimeSheetProviders") val userToTimeSheetProviders : List<UserTimesheetProvider>
)
