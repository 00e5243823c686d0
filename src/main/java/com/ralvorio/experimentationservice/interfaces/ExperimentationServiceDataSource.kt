package com.ralvorio.experimentationservice.interfaces

import com.ralvorio.core.Try
import com.ralvorio.experimentationservice.models.AssignmentResult

interface ExperimentationServiceDataSource {

    /**
     * Both fetches return the assignment: whether the user is enrolled and the variable's value.
     */
    suspend fun fetchAssignment(
        experimentKey: String,
        analysisUnit: String,
        attributes: Map<String, Any?>,
    ): Try<AssignmentResult>

    suspend fun fetchAssignmentWithOverride(
        experimentKey: String,
        analysisUnit: String,
        overrideAssignment: Boolean?,
        attributes: Map<String, Any?>,
    ): Try<AssignmentResult>

}
