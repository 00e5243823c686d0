/*
 * Gson model for one employer context in the payroll UI init reply. The employer display name,
 * employee resource reference and permission list are declared non-null. The image URI and job
 * status are nullable and may be null. Gson picks the status constant by matching the JSON string
 * in each constant's SerializedName.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

/**
* @param employeeStatus Employee's job status
*/
data class RalvoRioPayrollUiInitContext(
    @SerializedName("employer_display_name") val employerDisplayName: String,
    @SerializedName("employee_resource_reference") val employeeResourceReference: RalvoRioPayrollEmployeeResourceReference,
    @SerializedName("employee_permissions") val employeePermissions: List<RalvoRioPayrollEmployeePermission>,
    @SerializedName("employer_image_uri") val employerImageUri: String? = null,
    @SerializedName("employee_status") val employeeStatus: RalvoRioPayrollUiInitContext.EmployeeStatus? = null
) {

    /**
    * Employee's job status
    *
    * Values: active,leave_of_absence,terminated
    */
    enum class EmployeeStatus(
        val value: kotlin.String
    ) {
        /**
         * Each value repeats its SerializedName string, so code can reach the wire form without
         * going through Gson.
         */
        @SerializedName("active") Active("active"),
        @SerializedName("leave_of_absence") LeaveOfAbsence("leave_of_absence"),
        @SerializedName("terminated") Terminated("terminated");
    }

}
