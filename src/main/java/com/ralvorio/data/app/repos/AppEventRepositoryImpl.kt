/*
 * Broadcasts AppEvent values through one MutableSharedFlow. Callers get only a read-only view, so
 * publishEvent is the sole way to emit.
 */
package com.ralvorio.data.app.repos

import com.ralvorio.data.app.models.AppEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AppEventRepositoryImpl @Inject constructor() : AppEventRepository {
    /**
     * replay = 1 means a collector that subscribes after a publish first receives the most recent
     * event, even if others already handled it.
     */
    private val mutableEvents = MutableSharedFlow<AppEvent>(replay = 1)

    private val events: SharedFlow<AppEvent> = mutableEvents.asSharedFlow()

    override fun publishEvent(event: AppEvent) {
        // tryEmit does not suspend, so publishEvent can be called from code outside a coroutine.
        mutableEvents.tryEmit(event)
    }

    override fun getEvents(): SharedFlow<AppEvent> = events
}
