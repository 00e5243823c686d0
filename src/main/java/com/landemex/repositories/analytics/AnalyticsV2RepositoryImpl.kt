/*
 * Turns app analytics events into API Event records stamped with the current time and posts them
 * in one logEvents call. The API response becomes true on success and false on error. sendEvent
 * wraps a single event into a one-item list, while logEvents forwards a ready EventList unchanged.
 */
package com.landemex.repositories.analytics

import com.landemex.tracking.AnalyticsEvent
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Event
import com.welmetor.swagger_v2.model.EventList
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AnalyticsV2RepositoryImpl(
    private val nativeApi: NativeApi
) : AnalyticsV2Repository {

    /**
     * Main-dispatcher scope with a SupervisorJob, so one failed fire-and-forget launch does not
     * cancel the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override suspend fun sendEvent(event: AnalyticsEvent): Boolean {
        return sendEventList(listOf(event))
    }

    override suspend fun sendEventList(events: List<AnalyticsEvent>): Boolean {

        val listEvent: List<Event> = events.map { event ->
            mapAnalyticsEvent(event)
        }

        val response =  nativeApi.logEvents(EventList(listEvent))

        return when (response) {
            is ApiResponse.Success -> true
            is ApiResponse.Error -> false
        }
    }

    override suspend fun logEvents(events: EventList): Boolean {
       val response =  nativeApi.logEvents(events)

        return when (response) {
            is ApiResponse.Success -> true
            is ApiResponse.Error -> false
        }
    }

    private fun mapAnalyticsEvent(analyticsEvent: AnalyticsEvent):Event {
        val event = analyticsEvent.value
        // Each event is stamped when it is mapped, so events in one batch get nearly the same
        // millisecond timestamp.
        return Event(
            timestamp = BigDecimal(System.currentTimeMillis()),
            name = event
        )
    }

    /**
     * Fire-and-forget variant: it launches the call on the scope and drops the response, so
     * callers get no success or failure signal.
     */
    fun logEventsNativeApi( events:EventList){
        scope.launch {
            nativeApi.logEvents(events)
        }
    }

}
