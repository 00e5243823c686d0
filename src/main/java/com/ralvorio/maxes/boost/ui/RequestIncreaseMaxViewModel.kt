/*
 * Turns the repository's granter-state stream into view states for the Increase Max screen and
 * mirrors the latest one into the SavedStateHandle under "state". A recreated view model replays
 * that saved state first, then follows the repository. On creation it calls onRequestExpired and
 * then submits a request with null in viewModelScope.
 */
package com.ralvorio.maxes.boost.ui

import androidx.lifecycle.MutableLiveData
import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.maxes.model.RequestIncreaseMaxEvents
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * View Model that provides UI state on the Increase Max screen.
 */
class RequestIncreaseMaxViewModel @AssistedInject constructor(
  private val repository: IncreaseMaxRepository,
  @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Dagger supplies the repository, while the caller passes in the SavedStateHandle.
   */
  @AssistedFactory
  interface Factory {
    fun create(handle: SavedStateHandle): RequestIncreaseMaxViewModel
  }

  // Last emitted view state, mirrored into the saved state handle
  private var savedState: RequestMaxIncreaseViewState? by Delegates.observable(savedStateHandle.get<RequestMaxIncreaseViewState>("state")) { _, _, state: RequestMaxIncreaseViewState? ->
    savedStateHandle["state"] = state
  }

  /**
   * Null granter states are dropped and consecutive equal view states are suppressed, so the saved
   * state is written only when the view state changes.
   */
  val uiState = repository.observeGranterState().filterNotNull().map(::toViewState)
    .distinctUntilChanged()
    .onEach { savedState = it }
    .onStart {
      // This runs before the repository flow is collected, so a restored state is shown at once;
      // with nothing saved, the first emission waits for the repository.
      savedState?.let {
        emit(it)
      }
    }
    .asLiveData(viewModelScope.coroutineContext)

  /** Share requests, each delivered once to the fragment, which opens the system share sheet. */
  val pendingEvents = MutableLiveData<SingleEvent<RequestIncreaseMaxShareEvent>>()

  /**
   * onRequestExpired runs synchronously, before the launched submitRequest coroutine starts.
   */
  init {
    repository.onRequestExpired()
    viewModelScope.launch {
      repository.submitRequest(null)
    }
  }

  private fun toViewState(events: RequestIncreaseMaxEvents): RequestMaxIncreaseViewState = when (events) {
    is RequestIncreaseMaxEvents.ScreenConfig -> RequestMaxIncreaseViewState.ScreenInfoViewState(events.headerText, events.bodyText, events.mainActionText, events.imageUrl)
    is RequestIncreaseMaxEvents.DeepLinkInfo -> {
      if (events.link.isEmpty()) {
        RequestMaxIncreaseViewState.FailedToCreateDeepLink
      } else {
        // indexOf returns -1 when the link has no "/"; for example, "a/b" gives 1 and is shared,
        // while "abc" gives -1 and fails.
        val index = events.link.indexOf("/")
        if (index < 0 || index >= events.link.length) RequestMaxIncreaseViewState.FailedToCreateDeepLink
        else RequestMaxIncreaseViewState.DeepLinkingViewState(events.shareMessage, events.link)
      }
    }
    is RequestIncreaseMaxEvents.DeepLinkCreationFailed -> RequestMaxIncreaseViewState.FailedToCreateDeepLink
  }
}
