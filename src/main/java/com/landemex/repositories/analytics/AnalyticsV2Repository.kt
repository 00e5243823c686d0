/*
 * Suspend contract for sending analytics events, singly, as a list or as a prebuilt EventList,
 * returning delivery success.
 */
package com.landemex.repositories.analytics

import com.landemex.tracking.AnalyticsEvent
import com.welmetor.swagger_v2.model.EventList

interface AnalyticsV2Repository {

    suspend fun sendEvent(event: AnalyticsEvent): Boolean

    suspend fun sendEventList(events: List<AnalyticsEvent>): Boolean

    suspend fun logEvents(events: EventList): Boolean
}
