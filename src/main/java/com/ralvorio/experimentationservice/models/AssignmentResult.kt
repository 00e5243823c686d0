/*
 * Holds whether a user is enrolled and the variable's optional value.
 */
package com.ralvorio.experimentationservice.models

data class AssignmentResult(
    val isEnrolled: Boolean,
    val variableValue: String?,
)
