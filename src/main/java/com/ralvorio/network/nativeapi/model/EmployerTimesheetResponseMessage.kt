package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * EmployerTimesheetResponseMessage
 */
data class EmployerTimesheetResponseMessage (

    @SerializedName("EmployerToTimeSheetProviders")
val employerToTimeSheetProviders: List<TimesheetProvider>,

    @SerializedName("RequiredTimesheetProvider")
val requiredTimesheetProvider: TimesheetProvider? = null

)
