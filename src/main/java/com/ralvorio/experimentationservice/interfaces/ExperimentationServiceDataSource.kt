package com.ralvorio.experimentationservice.interfaces

import com.ralvorio.core.Try

interface ExperimentationServiceDataSource {

    /**
     * Both fetches return Try<Unit>: callers learn only success or failure, never the assignment.
     */
    suspend fun fetchAssignment(
        experimentKey: String,
        analysisUnit: String,
        attributes: Map<String, Any?>,
    ): Try<Unit>

    suspend fun fetchAssignmentWithOverride(
        experimentKey: String,
        analysisUnit: String,
        overrideAssignment: Boolean?,
        attributes: Map<String, Any?>,
    ): Try<Unit>

}
