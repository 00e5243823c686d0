package com.ralvorio.experimentationservice.implementations

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.network.experimentservice.api.ExperimentService
import com.ralvorio.network.experimentservice.model.AssignedValueResponse
import com.ralvorio.network.experimentservice.model.ExperimentExternalRequest
import com.ralvorio.network.experimentservice.model.PrefetchedAssignment
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExperimentationServiceRepositoryImplTest {
    private val requests = mutableListOf<ExperimentExternalRequest>()
    private var reply = "TRUE"

    private val service = object : ExperimentService {
        override suspend fun prefetchedAssignmentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): ApiResponse<PrefetchedAssignment> =
            error("not used")
        override suspend fun previousAssignmentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): ApiResponse<AssignedValueResponse> {
            requests += experimentExternalRequest
            return ApiResponse.Success(AssignedValueResponse(reply))
        }
        override suspend fun experimentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): ApiResponse<AssignedValueResponse> =
            error("not used")
    }

    private fun repository(killSwitch: Boolean) = ExperimentationServiceRepositoryImpl(
        service, fakeOf<DeviceInfoSource>("getUuid" to "device-1"), fakeOf<UserModelPrefs>("getUserId" to "user-9"),
        "9.1", 412L, killSwitch
    )

    @After
    fun clearSessionCache() {
        ExperimentationServiceRepositoryImpl.cachedEnrollment = null
    }

    @Test
    fun previousAssignmentReadsTheServersAnswerOnceAndCachesItForTheSession() = runBlocking {
        val repository = repository(killSwitch = true)

        val first = repository.fetchPreviousAssignment("snwb-e28_debit_card_education", "enabled").getOrNull()!!
        assertTrue(first.isEnrolled)
        assertEquals("TRUE", first.variableValue)
        assertEquals("user-9", requests.single().userAttributes!!["userId"])
        assertEquals("412", requests.single().userAttributes!!["ralvorioBuild"])

        // The session cache answers the next call, whatever the key, without a request.
        val second = repository.fetchPreviousAssignment("other", "enabled").getOrNull()!!
        assertTrue(second.isEnrolled)
        assertEquals(1, requests.size)
        assertEquals(true, repository.getCachedEnrollment())
    }

    @Test
    fun killSwitchOffReportsNotEnrolledWithoutAskingAndV2CountsAnyAnswerAsEnrolled() = runBlocking {
        assertFalse(repository(killSwitch = false).fetchPreviousAssignment("key", "enabled").getOrNull()!!.isEnrolled)
        assertTrue(requests.isEmpty())

        reply = "false"
        val v2 = repository(killSwitch = false).fetchPreviousAssignmentV2("key", "enabled").getOrNull()!!
        assertTrue(v2.isEnrolled)
        assertEquals("false", v2.variableValue)
        assertEquals(null, ExperimentationServiceRepositoryImpl.cachedEnrollment)
    }
}
