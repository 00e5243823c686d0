/*
 * Declares two suspending calls: one sends a batch of events and yields no payload, the other
 * submits join-us parameters and yields a status message.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.EventList
import com.welmetor.swagger_v2.model.JoinUsParams
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.ralvorio.core.Try

interface AnalyticsRepository {
    suspend fun logEvents(events: EventList): Try<Unit>
    suspend fun sendJoinUs(joinUsParams: JoinUsParams): Try<StatusMessageResponse>
}
