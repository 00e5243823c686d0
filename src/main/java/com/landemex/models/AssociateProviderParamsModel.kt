/*
 * Request parameters that link a timesheet provider to an employer; credentials default to null.
 */
package com.landemex.models

data class AssociateProviderParamsModel(
    val timesheetProviderType: String,
    val employerId: Int,
    val credentials: List<AssociateProviderCredentialModel>? = null
)
