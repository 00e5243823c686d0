/*
 * Declares two fetches of a previous experiment assignment and a getter and setter for a cached
 * enrollment flag. The flag is a nullable Boolean, so it can be unset as well as true or false.
 */
package com.ralvorio.experimentationservice.interfaces

import com.ralvorio.core.Try
import com.ralvorio.experimentationservice.models.AssignmentResult

interface ExperimentationServiceRepository {

    suspend fun fetchPreviousAssignmentV2(
        experimentKey: String,
        deNormalizedAnalysisUnit: String,
    ): Try<AssignmentResult>

    suspend fun fetchPreviousAssignment(
        experimentKey: String,
        deNormalizedAnalysisUnit: String,
    ): Try<AssignmentResult>

    fun getCachedEnrollment(): Boolean?

    fun setCachedEnrollment(enrolled: Boolean?)

}
