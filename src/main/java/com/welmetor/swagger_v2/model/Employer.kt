package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Employer name and Id, with the employer's logo images and timesheet overlay images.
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
