/*
 * Holds an employer's work address and work email as strings.
 */
package com.ralvorio.jobchange.ui.model

data class EmployerInfo(
    val workAddress: String,
    val workEmail: String,
)
