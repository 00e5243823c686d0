/*
 * Exposes the article repository's card state as a lazily started StateFlow and derives the
 * profile's address state from successful settings results. On creation, one coroutine refreshes
 * the repository, then the settings source, then collects the location flow so it stays
 * subscribed.
 */
package com.ralvorio.cashout.social.impact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.model.ProfileContactInfo
import com.ralvorio.datacashout.socialimpact.SocialImpactArticleRepository
import com.ralvorio.datacashout.socialimpact.SocialImpactCardUiState
import com.ralvorio.datacashout.socialimpact.SocialImpactConfigVars
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SocialImpactStoryViewModel(
    private val config: SocialImpactConfigVars,
    private val repository: SocialImpactArticleRepository,
    private val settingsRepo: SettingsProfileDataSource,
    internal val socialImpactAnalytics: SocialImpactAnalytics
) : ViewModel() {

    /**
     * Sharing starts with the first collector and lasts until the scope is cleared; Hide is the
     * value seen before the repository emits.
     */
    val viewState = repository.socialImpactCardUiState
        .stateIn(viewModelScope, SharingStarted.Lazily, SocialImpactCardUiState.Hide)

    /**
     * Results other than Success are dropped, so the last extracted state is kept; before any
     * success the value is an empty string.
     */
    private var stateLocation: StateFlow<String> = settingsRepo.state
        .filterIsInstance<Result.Success<ProfileContactInfo>>()
        .map {
            it.data.address.state
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    init {
        viewModelScope.launch {
            repository.refresh(false)
            settingsRepo.refresh()
            // Keeps the lazily shared location flow active for the lifetime of the scope.
            stateLocation.collect()
        }
    }

    /**
     * Mutable backing field; callers only see the read-only eventState.
     */
    private val _eventState = MutableLiveData<SingleEvent<SocialImpactStoryEvent>>()
    val eventState: LiveData<SingleEvent<SocialImpactStoryEvent>> = _eventState

    companion object
}
