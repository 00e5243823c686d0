/*
 * Gson model linking a timesheet provider type to an employer id, with credentials defaulting to
 * null when omitted.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AssociateProviderParams(

    @SerializedName("TimesheetProviderType")
    val timesheetProviderType: String,
    @SerializedName("EmployerId")
    val employerId: Int,
    @SerializedName("Credentials")
    val credentials: List<AssociateProviderCredential>? = null
)
