package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * A collection of timesheet Provider Types, and the required one if applicable.
 */
data class EmployerTimesheetResponseMessage ( 

    @SerializedName("EmployerToTimeSheetProviders")
    val employerToTimeSheetProviders: List<TimesheetProvider>,

    @SerializedName("RequiredTimesheetProvider")
    val requiredTimesheetProvider: TimesheetProvider? = null

)
