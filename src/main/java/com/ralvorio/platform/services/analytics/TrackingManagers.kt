package com.ralvorio.platform.services.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

object TrackingManagers {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * A single thread, so tracking work never runs on two threads at once.
     */
    private val dispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    private val trackingManager by lazy {
        MutableMapTrackingManager(scope, dispatcher)
    }

    @JvmStatic
    fun getTrackingManager(): TrackingManager = trackingManager
}
