/*
 * Fetches a user's previous experiment assignment from the remote experiment service and turns the
 * reply into an AssignmentResult. Both fetch methods build the same device, OS, user and app-build
 * metadata, drop its null entries, and send it with the experiment key and analysis unit. Only
 * fetchPreviousAssignment reads and writes the enrollment flag in the companion object, which all
 * instances share.
 */
package com.ralvorio.experimentationservice.implementations

import android.os.Build
import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import com.ralvorio.experimentationservice.models.AssignmentResult
import com.ralvorio.network.experimentservice.api.ExperimentService
import com.ralvorio.network.experimentservice.model.ExperimentExternalRequest
import com.ralvorio.network.util.extensions.toTry

class ExperimentationServiceRepositoryImpl(
    private val experimentService: ExperimentService,
    private val deviceInfoSource: DeviceInfoSource,
    private val userModelPrefs: UserModelPrefs,
    private val ralvorioVersion: String,
    private val ralvorioBuild: Long,
    private val e28KillSwitch: Boolean,
) : ExperimentationServiceRepository {

    /**
     * Always calls the service, never reads or writes the cached flag, and counts any non-null
     * result as enrolled, whatever its text.
     */
    override suspend fun fetchPreviousAssignmentV2(
        experimentKey: String,
        deNormalizedAnalysisUnit: String,
    ): Try<AssignmentResult> {

        val metaData = buildRequestMetadata() + mapOf()

        val request = ExperimentExternalRequest(false, experimentKey, metaData.withoutNullValues(), deNormalizedAnalysisUnit)
        return experimentService.previousAssignmentExternalRequest(request).toTry()
            .map {
                AssignmentResult(it.result != null, it.result)
            }
    }

    override suspend fun fetchPreviousAssignment(experimentKey: String, deNormalizedAnalysisUnit: String): Try<AssignmentResult> {
        // With e28KillSwitch false, this reports not enrolled without consulting the cache or the
        // service.
        if (!e28KillSwitch) {
            return Try.Success(AssignmentResult(false, null))
        }

        // Null means nothing is cached yet; only in that case is a request made.
        val cachedValue = cachedEnrollment

        if (cachedValue == true) {
            // A cached true always yields the literal value "true", not whatever text the server
            // first returned.
            return Try.Success(AssignmentResult(true, "true"))
        } else if (cachedValue == false) {
            return Try.Success(AssignmentResult(false, null))
        }

        val metaData = buildRequestMetadata() + mapOf()

        val request = ExperimentExternalRequest(false, experimentKey, metaData.withoutNullValues(), deNormalizedAnalysisUnit)
        return experimentService.previousAssignmentExternalRequest(request).toTry()
            .map {
                // The match ignores case, so "TRUE" or "True" gives true, while "yes", "false" or
                // a null result gives false.
                val enrolled = it.result?.equals("true", true) ?: false
                // The flag is written only inside map, from this parsed reply, and later calls
                // return it without a request.
                cachedEnrollment = enrolled
                AssignmentResult(enrolled, it.result)
            }
    }

    /**
     * ralvorioBuild is sent as its decimal string, for example 412 becomes "412"; the map type
     * allows null values.
     */
    fun buildRequestMetadata(): Map<String, String?> {
        return mapOf(
            "deviceId" to deviceInfoSource.getUuid(),
            "osName" to "android",
            "osVersion" to Build.VERSION.RELEASE,
            "userId" to userModelPrefs.userId,
            "ralvorioVersion" to ralvorioVersion,
            "ralvorioBuild" to ralvorioBuild.toString(),
        )
    }

    /** The request's attribute map holds no nulls; null-valued entries are left out. */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, String?>.withoutNullValues(): Map<String, Any> = filterValues { it != null } as Map<String, Any>

    companion object {
        // Enrollment value cached for the rest of the session.
        var cachedEnrollment: Boolean? = null
    }

    override fun getCachedEnrollment(): Boolean? {
        return cachedEnrollment
    }

    /**
     * Passing null clears the flag, so the next fetchPreviousAssignment call goes back to the
     * service.
     */
    override fun setCachedEnrollment(enrolled: Boolean?) {
        cachedEnrollment = enrolled
    }
}
