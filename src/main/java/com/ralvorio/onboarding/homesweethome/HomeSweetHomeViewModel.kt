/*
 * Relays HomeSweetHome events from the UI to collectors through a shared flow exposed read-only.
 */
package com.ralvorio.onboarding.homesweethome

import androidx.lifecycle.ViewModel
import com.ralvorio.onboarding.homesweethome.models.HomeSweetHomeEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class HomeSweetHomeViewModel : ViewModel() {
  private val mutableEvents = MutableSharedFlow<HomeSweetHomeEvent>(
    extraBufferCapacity = 1
  )
  val events = mutableEvents.asSharedFlow()

  fun onEvent(event: HomeSweetHomeEvent) {
    // tryEmit never suspends. With no replay, an event is discarded when nobody collects, and it
    // is dropped once the one-slot buffer is full.
    mutableEvents.tryEmit(event)
  }
}
