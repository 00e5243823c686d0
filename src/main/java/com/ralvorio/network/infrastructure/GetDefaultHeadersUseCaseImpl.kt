/*
 * Builds a new ordered header map on each call with device and static IDs, app version, OS, flow
 * ID, build number, the current timestamp and a random request ID, and adds an anonymous user ID
 * when one exists. The lambdas are called each time, so changed IDs show up on the next request.
 */
package com.ralvorio.network.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.LinkedHashMap
import java.util.UUID

class GetDefaultHeadersUseCaseImpl(
    private val installationId: () -> String,
    private val staticDeviceId: () -> String?,
    private val versionName: String,
    private val buildNumber: Long,
    private val flowId: () -> String?,
    private val anonymousUserId:() -> String?
) : GetDefaultHeadersUseCase {

    override fun invoke(): LinkedHashMap<String, Any?> = linkedMapOf<String, Any?>(
        DEVICE_ID to installationId(),
        VERSION to versionName,
        OS to ANDROID,
        STATICID to staticDeviceId(),
        TIMESTAMP to DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(OffsetDateTime.now()),
        REQUEST_ID to UUID.randomUUID().toString(),
        FLOW_ID to flowId(),
        BUILD_NUMBER to buildNumber.toString()
    ).apply{
        // Unlike the other nullable values, the anonymous user ID is added only when it is
        // non-null, and it comes last.
        anonymousUserId()?.let { put(ANONYMOUS_USER_ID, it) }
    }

    private companion object {
        const val DEVICE_ID = "DeviceID"
        const val VERSION = "version"
        const val OS = "os"
        const val ANDROID = "android"
        const val STATICID = "staticid"
        const val TIMESTAMP = "TimeStamp"
        const val REQUEST_ID = "RequestId"
        const val FLOW_ID = "FlowId"
        const val BUILD_NUMBER = "buildNumber"
        const val ANONYMOUS_USER_ID = "X-Anonymous-User-Id"
    }
}
