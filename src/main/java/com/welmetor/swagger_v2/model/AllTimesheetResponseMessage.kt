/*
 * Gson model holding the list of timesheet providers in a response.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AllTimesheetResponseMessage(

    @SerializedName("TimeSheetProviders")
    val timeSheetProviders: List<TimesheetProvider>
)
