/*
 * Forwards analytics calls to NativeApi as Try results: join-us returns the API's status message,
 * while event logging keeps only whether the call succeeded.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.EventList
import com.welmetor.swagger_v2.model.JoinUsParams
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.ralvorio.core.Try

class NativeApiAnalyticsRepository(
    private val api: NativeApi
) : AnalyticsRepository {

    override suspend fun sendJoinUs(joinUsParams: JoinUsParams): Try<StatusMessageResponse> {
        return api.sendJoinUs(joinUsParams).asTry()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun logEvents(events: EventList): Try<Unit> {
        // A success value is dropped and replaced by Unit, and a Failure is returned unchanged.
        return when (val response = api.logEvents(events).asTry()) {
            is Try.Success -> Try.Success(Unit)
            is Try.Failure -> response
        }
    }
}
