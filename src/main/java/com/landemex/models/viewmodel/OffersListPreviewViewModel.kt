/*
 * Backs the offers list preview screen with a one-shot event channel and a hot state of
 * signup-completion app events. The repository's event flow is narrowed to the three
 * signup-completed events. It is collected in viewModelScope for as long as the view model lives.
 * Screen events are published through the mutable LiveData and observed through its read-only
 * view.
 */
package com.landemex.models.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.offerslistpreview.domain.usecases.ResetOffersListPreviewStateUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OffersListPreviewViewModel(
    val userModelPrefs: UserModelPrefs,
    appEventRepository: AppEventRepository,
    val resetStateUseCase: ResetOffersListPreviewStateUseCase
) : ViewModel() {

    val mutableEvents: MutableLiveData<SingleEvent<OffersListPreviewEvent>> = MutableLiveData()
    val events: LiveData<SingleEvent<OffersListPreviewEvent>> = mutableEvents

    /**
     * Eagerly starts collecting at construction, so a matching event emitted before anyone
     * subscribes is still held. The value is null until the first signup-completed event arrives,
     * and afterwards holds the latest one.
     */
    val completedEvents: StateFlow<AppEvent?> = appEventRepository.getEvents().filter { it in signupCompletedEvents }.map { it }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    companion object {
        // Set membership uses equality, so any AppEvent not in this set never reaches
        // completedEvents.
        private val signupCompletedEvents = setOf(AppEvent.CashOutSignupCompleted, AppEvent.EarlyPaySignupCompleted, AppEvent.RalvoRioCardSignupCompleted)
    }
}
