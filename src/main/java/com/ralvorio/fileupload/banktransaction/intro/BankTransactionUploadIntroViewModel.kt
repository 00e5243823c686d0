/*
 * Holds the intro screen's state and drives its analytics. Each event from the home repository is
 * mapped to a list of requirements plus analytics parameters. The list goes out as LiveData state,
 * and the parameters are kept for tracking. The screen-viewed event is sent only once the screen
 * has been reported visible and the parameters are known, whichever happens last. Callers
 * therefore need to call trackScreenView(true) when the screen appears.
 */
package com.ralvorio.fileupload.banktransaction.intro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.fileupload.banktransaction.trackUploadButtonPressed
import com.ralvorio.fileupload.banktransaction.trackUploadScreenViewed
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map

@HiltViewModel(assistedFactory = BankTransactionUploadIntroViewModel.Factory::class)
class BankTransactionUploadIntroViewModel @AssistedInject constructor(
    private val homeRepository: HomeRepository,
    val trackingManager: TrackingManager,
    val homeSharedPrefs: HomeSharedPrefs,
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set to true by the first call to trackScreenView(true) and never reset.
     */
    private var isScreenVisible: Boolean = false
    private var hasTrackedView: Boolean = false
    private var analyticsParams: Map<String, Any>? = null

    /**
     * The map block runs only while the LiveData is collecting the flow, so the analytics
     * parameters stay unknown until something observes state.
     */
    val state = homeRepository.events.map { homeDto ->
        val result = homeDto.toBankTransactionUploadIntroState()
        // A null mapping result clears the stored parameters and produces an empty requirements
        // list.
        analyticsParams = result?.second
        // Passing false lets data that arrives after the screen became visible send the pending
        // view event without sending it again on later emissions.
        trackScreenView(false)
        BankTransactionUploadIntroState(requirements = result?.first ?: emptyList())
    }.asLiveData(viewModelScope.coroutineContext)

    fun trackScreenView(isScreenVisible: Boolean) {
        if (isScreenVisible) {
            this.isScreenVisible = true
        }
        val params = analyticsParams
        // Example: trackScreenView(true) before any data arrives returns here because params is
        // null. The next emission calls with false, finds the screen visible and nothing tracked
        // yet, and sends the event. Later emissions return because a view was already tracked and
        // the argument is false. A call with true sends the event again whenever params exist.
        if (params == null || (hasTrackedView && !isScreenVisible) || !this.isScreenVisible) {
            return
        }
        hasTrackedView = true
        trackUploadScreenViewed(
            trackingManager = trackingManager,
            screenName = UserViewedBankTransactionsUploadScreenParameters.ScreenName.MandatoryFields,
            homeSharedPrefs = homeSharedPrefs,
            params = params,
        )
    }

    /** The continue button, tracked as the dialog's primary button on the MandatoryFields screen. */
    fun onContinue() {
        trackUploadButtonPressed(
            trackingManager,
            UserViewedBankTransactionsUploadScreenParameters.ScreenName.MandatoryFields,
            UserPressedBankTransactionsUploadButtonParameters.ButtonName.DialogPrimary,
            homeSharedPrefs,
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): BankTransactionUploadIntroViewModel
    }
}
