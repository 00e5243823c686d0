package com.ralvorio.authentication.base

/**
 * An analytics call that ends a login flow: a standard event, or a Customer.io push or clear.
 */
sealed class TrackingData {

    sealed class StandardTrackingData : TrackingData() {
        class Tracking(
            val name: String,
            val property: Map<String, Any?>,
            val pushPull: Boolean,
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
