/*
 * Gson response body listing the user's timesheet-provider links as UserTimesheetProvider records.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserTimesheetResponseMessage (
    @SerializedName("UserToTimeSheetProviders")   val userToTimeSheetProviders: List<UserTimesheetProvider>
)
