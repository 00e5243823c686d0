package com.ralvorio.testsupport

import android.app.Application
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.tools.analytics.AnalyticsTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LoggingParamsBase

// A test application that holds DI components and is the app's AnalyticsTracker, as the app's own Application is
// (the savings screens cast their application to it); the events are dropped.
class TrackingComponentApp : Application(), ComponentManagerProvider, AnalyticsTracker {
    override val componentManager = DefaultComponentManager()
    override fun logEvent(event: String) {}
    override fun logEvent(event: AnalyticsEvent, eventParams: LoggingParamsBase?) {}
    override fun logEventToSegmentAndLogEntries(event: AnalyticsEvent, parameters: LoggingParamsBase?) {}
    override fun logEvent(event: com.landemex.tracking.AnalyticsEvent, eventParams: LoggingParamsBase?) {}
    override fun logEventToSegmentAndLogEntries(event: com.landemex.tracking.AnalyticsEvent, parameters: LoggingParamsBase?) {}
    override fun logEventGenericErrorWithReason(errorWithReason: String) {}
}

// A proxy's answer to a suspend call (the continuation is its last argument) given on a later turn of the main looper,
// as a network call answers: what a screen does between asking and hearing (a loading page) happens first.
fun answerLater(args: Array<out Any?>?, value: Any?): Any {
    @Suppress("UNCHECKED_CAST") val call = args!!.last() as kotlin.coroutines.Continuation<Any?>
    android.os.Handler(android.os.Looper.getMainLooper()).post { call.resumeWith(Result.success(value)) }
    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
