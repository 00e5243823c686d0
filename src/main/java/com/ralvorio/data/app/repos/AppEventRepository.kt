/*
 * Contract for publishing app events and observing them as a hot, shared stream.
 */
package com.ralvorio.data.app.repos

import com.ralvorio.data.app.models.AppEvent
import kotlinx.coroutines.flow.SharedFlow

interface AppEventRepository {
    fun publishEvent(event: AppEvent)
    fun getEvents(): SharedFlow<AppEvent>
}
