/*
 * Employer details with logo and timesheet-overlay images; the provider flag defaults to null.
 */
package com.ralvorio.data.earnings.model

data class EmployerModel(
    val employerName: String,
    val employerId: Int,
    val employerLogo: List<ImageModel>,
    val timesheetOverlay: List<ImageModel>,
    val hasProprietaryTimesheetProvider: Boolean? = null
)
