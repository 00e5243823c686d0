/*
 * Timesheet provider record in which only the id and logo list are required; every other field is
 * nullable and defaults to null, so partial data still constructs.
 */
package com.landemex.models

data class TimesheetProviderModel(
        val timeSheetProviderId: Int,
        val timesheetProviderLogo: List<ImageModel>,
        val authBehaviorType: AuthBehaviorTypeModel? = null,
        val description: String? = null,
        val employerId: Int? = null,
        val employerName: String? = null,
        val isSupported: Boolean? = null,
        val timesheetProviderType: String? = null,
        val timeSheetProviderType: String? = null,
        val timeSheetProviderDescription: String? = null,
        val employerLogo: List<ImageModel>? = null
)
