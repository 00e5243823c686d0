package com.ralvorio.authentication.base

import com.ralvorio.platform.services.analytics.TrackerName

/**
 * An analytics call that ends a login flow: a standard event sent to the trackers in pushPull (all
 * when empty), or a Customer.io push or clear.
 */
sealed class TrackingData {

    sealed class StandardTrackingData : TrackingData() {
        class Tracking(
            val name: String,
            val property: Map<String, Any?>,
            val pushPull: List<TrackerName>,
        ) : StandardTrackingData()
    }

    sealed class CustomerIoData : TrackingData() {
        class Push(
            val eventName: String,
            val data: Map<String, Any?>,
            val propertyGroupName: String?,
        ) : CustomerIoData()

        object Clear : CustomerIoData()
    }
}
