/*
 * Carries what one UI context needs at start-up: the employer display name, the employee reference
 * and the employee permissions.
 */
package com.ralvorio.data.earninpayroll.model

/**
 * The employer image URI and the employee status are optional and default to null.
 */
data class RalvoRioPayrollUiInitContextModel(
    val employerDisplayName: String,
    val employeeResourceReference: RalvoRioPayrollEmployeeResourceReferenceModel,
    val employeePermissions: List<RalvoRioPayrollEmployeePermissionModel>,
    val employerImageUri: String? = null,
    val employeeStatus: RalvoRioPayrollEmployeeStatus? = null,
)
