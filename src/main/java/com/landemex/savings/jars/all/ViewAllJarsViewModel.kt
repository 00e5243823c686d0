/*
 * Drives the all-jars screen by keeping its view state in the SavedStateHandle under one key and
 * exposing that key's LiveData through a mediator. Balance and tip-jar updates from the user model
 * are not forwarded directly. They are written into the saved state and reach the mediator through
 * the key's source. User actions emit one-shot events, and a full withdrawal toggles the loading
 * flag around an asynchronous fetch.
 */
package com.landemex.savings.jars.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.savings.models.TipJar
import com.landemex.savings.models.UserBalance
import com.landemex.savings.models.totalSavings
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedErrorMessageParameters
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import com.ralvorio.tools.analytics.AnalyticsTracker
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.launch

class ViewAllJarsViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    private val savingsUserModel: SavingsUserModel,
    private val savingsApiRepository: SavingsApiRepository,
): ViewModel() {

    companion object {
        private const val STATE_SAVED_STATE_HANDLE_KEY = "state"
        /**
         * Upper bound on tip jars, also sent in ShowMaxJarError so the screen can show the limit.
         */
        const val MAX_TIP_JARS = 5
    }

    private val initialState = ViewAllJarsViewState()

    /**
     * Until something is saved this falls back to the default state, so early copies start from
     * zero savings, no jars and not loading.
     */
    private fun getState() = savedStateHandle.get<ViewAllJarsViewState>(STATE_SAVED_STATE_HANDLE_KEY) ?: initialState
    private fun setState(state: ViewAllJarsViewState) = savedStateHandle.set(STATE_SAVED_STATE_HANDLE_KEY, state)

    private val _mediatorViewStateLiveData = MediatorLiveData<ViewAllJarsViewState>()
    internal val addTipJarViewStateLiveData: LiveData<ViewAllJarsViewState> = _mediatorViewStateLiveData

    private val _eventsLiveData = MutableLiveData<SingleEvent<ViewAllJarsEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<ViewAllJarsEvent>> = _eventsLiveData

    private fun getTipJars(): List<TipJar> {
        return savingsUserModel.tipJars
    }

    init {
        // Every setState arrives here, which makes the saved-state key the single source of the
        // exposed view state. Sources are observed only while the mediator has an active observer.
        _mediatorViewStateLiveData.addSource(savedStateHandle.getLiveData<ViewAllJarsViewState>(STATE_SAVED_STATE_HANDLE_KEY)) {
            _mediatorViewStateLiveData.value = it
        }
        _mediatorViewStateLiveData.addSource(savingsUserModel.userBalanceLiveData){
            updateJars(it)
        }
        // Replaces the jar list in the saved state rather than in the mediator value, so the
        // change is kept and re-emitted through the key's source.
        _mediatorViewStateLiveData.addSource(savingsUserModel.tipJarLiveData){
            val state = getState()
            val newState = state.copy(tipJars = it)
            setState(newState)
        }
    }

    private fun updateJars(userBalance: UserBalance) {
        val totalSavings = userBalance.totalSavings

        val newState = getState().copy(totalSavings = totalSavings)
        setState(newState)
    }

    /**
     * isLoading is set before the request and cleared before either result is emitted, so the
     * screen is no longer loading when it handles the event.
     */
    fun onFullWithdrawSelected() {
        setState(getState().copy(isLoading = true))
        viewModelScope.launch {
            val withdrawDetailsResult = savingsApiRepository.getWithdrawalInfo()

            setState(getState().copy(isLoading = false))

            when (withdrawDetailsResult) {
                is Try.Success -> _eventsLiveData.setSingleEvent(
                    ViewAllJarsEvent.StartFullWithdrawal(
                        withdrawDetailsResult.value
                    )
                )
                is Try.Failure -> _eventsLiveData.setSingleEvent(ViewAllJarsEvent.Error(withdrawDetailsResult.exception.toSavingsError()))
            }
        }

    }

    fun onAddJarSelected() {
        // Counts jars from the user model, not the view state. With four jars, adding a jar
        // starts. With five, the limit error is logged to analytics and shown.
        if (getTipJars().size < MAX_TIP_JARS) {
            _eventsLiveData.setSingleEvent(ViewAllJarsEvent.StartAddJar)
        } else {
            analyticsTracker.logEvent(
                AnalyticsEvent.UserSawErrorMessage,
                UserViewedErrorMessageParameters(UserViewedErrorMessageParameters.ErrorType.TYMaxTipJarLimit)
            )
            _eventsLiveData.setSingleEvent(ViewAllJarsEvent.ShowMaxJarError(MAX_TIP_JARS))
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ViewAllJarsViewModel
    }

}
