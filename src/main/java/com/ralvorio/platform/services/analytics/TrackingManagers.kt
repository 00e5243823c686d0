package com.ralvorio.platform.services.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.G
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

object TrackingManagers {

    private val scope = CoroutineScope(Dispatchers.IO + G.e())
    /**
     * A single thread, so tracking work never runs on two threads at once.
     */
    private val dispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    private val trackingManager by lazy {
        MutableMapTrackingManager(scope, dispatcher)
    }

    fun getTrackingManager(): TrackingManager = trackingManager
}
