/*
 * Asks the native API for the group assigned for an experiment id and returns the response
 * message's assignment id, or the constant control value 1 whenever the wrapped call is a failure.
 */
package com.landemex.features.jiplum

import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi
import com.ralvorio.core.Try

class JiPlumAssignmentRepository(
    private val nativeApi: NativeApi,
) {
    companion object {
        const val CONTROL_ASSIGNMENT = 1
    }

    // Falls back to the control assignment when the request fails.
    suspend fun getAssignment(experimentId: Int): Int =
        when (val userGroupResponse = nativeApi.getUserExperimentGroup(experimentId).asTry()) {
            is Try.Success -> userGroupResponse.value.message.assignmentId
            is Try.Failure -> CONTROL_ASSIGNMENT
        }
}
