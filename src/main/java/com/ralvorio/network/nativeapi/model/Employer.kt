package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Employer
 *
 * @property employerName The  employer name
 * @property employerId The  employer Id
 * @property employerLogo The  employer logo
 * @property timesheetOverlay The  timesheet overlay
 * @property hasProprietaryTimesheetProvider If the employer has a proprietary timesheet provider
 * @property activeDutyMilitaryData The  active duty military data
 */
data class Employer (

    @SerializedName("EmployerName")
val employerName: String,

    @SerializedName("EmployerId")
val employerId: Int,

    @SerializedName("EmployerLogo")
val employerLogo: List<Image>,

    @SerializedName("TimesheetOverlay")
val timesheetOverlay: List<Image>,

    @SerializedName("HasProprietaryTimesheetProvider")
val hasProprietaryTimesheetProvider: Boolean? = null,

    @SerializedName("ActiveDutyMilitaryData")
val activeDutyMilitaryData: ActiveDutyMilitaryData? = null

)
