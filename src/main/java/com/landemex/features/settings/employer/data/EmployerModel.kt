/*
 * Holds an employer's name, id, logo and timesheet overlay images, and two optional fields that
 * default to null.
 */
package com.landemex.features.settings.employer.data

data class EmployerModel(
    val employerName: String,
    val employerId: Int,
    val employerLogo: List<ImageModel>,
    val timesheetOverlay: List<ImageModel>,
    val hasProprietaryTimesheetProvider: Boolean? = null,
    val activeDutyMilitaryData: ActiveDutyMilitaryDataModel? = null
)
