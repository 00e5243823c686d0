/*
 * Wraps a single permission name string in a data class.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollEmployeePermissionModel(
    val name: String
)
