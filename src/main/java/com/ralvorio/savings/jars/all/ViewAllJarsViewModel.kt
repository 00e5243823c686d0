/*
 * Holds the all-jars screen state in SavedStateHandle under one key, so it survives process
 * recreation, and publishes it through state. Balance and jar-list updates from SavingsUserModel
 * are copied into that saved state. The handle's own LiveData forwards every write to the
 * mediator, so each change goes to the handle first and then to state. One-shot actions such as
 * navigation or errors go out as SingleEvent values on event.
 */
package com.ralvorio.savings.jars.all

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedErrorMessageParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

internal class ViewAllJarsViewModel @AssistedInject constructor(
    @Assisted val savedStateHandle: SavedStateHandle,
    val trackingManager: TrackingManager,
    val savingsUserModel: SavingsUserModel,
    private val savingsApiRepository: SavingsApiRepository,
) : ViewModel() {

    private val defaultState = ViewAllJarsViewState()
    /**
     * Sources added in init are only observed while this mediator has an active observer, so
     * balance and jar updates are folded in only while the screen observes state.
     */
    internal val mutableState = MediatorLiveData<ViewAllJarsViewState>()
    val state: LiveData<ViewAllJarsViewState> = mutableState

    @JvmField internal val mutableEvent = MutableLiveData<SingleEvent<ViewAllJarsEvent>>()
    val event: LiveData<SingleEvent<ViewAllJarsEvent>> = mutableEvent

    fun currentState(): ViewAllJarsViewState =
        savedStateHandle.get<ViewAllJarsViewState>(STATE_KEY) ?: defaultState

    init {
        mutableState.addSource(
            savedStateHandle.getLiveData<ViewAllJarsViewState>(STATE_KEY)
        ) { state ->
            mutableState.value = state ?: defaultState
        }

        // Total savings is pending deposits plus available funds; for example, 500 cents pending
        // and 1,500 available show 2,000 cents.
        mutableState.addSource(savingsUserModel.balanceLiveData) { balanceData ->
            savedStateHandle[STATE_KEY] = currentState().copy(totalSavings = balanceData.pendingDepositTotal.plus(balanceData.availableTotal))
        }
        // Each update copies only its own field from the latest saved state, so the other fields
        // are kept.
        mutableState.addSource(savingsUserModel.tipJarsLiveData) { tipJars ->
            savedStateHandle[STATE_KEY] = currentState().copy(tipJars = tipJars)
        }
    }

    fun onFullWithdrawSelected() {
        savedStateHandle[STATE_KEY] = currentState().copy(isLoading = true)
        viewModelScope.launch {
            val result = savingsApiRepository.getWithdrawalInfo()
            // The state is read again after the request returns so changes made during the wait
            // are kept. Loading is cleared on success and on failure alike, before the event is
            // sent.
            savedStateHandle[STATE_KEY] = currentState().copy(
                isLoading = false
            )
            when (result) {
                is Try.Success -> mutableEvent.setSingleEventValue(
                    ViewAllJarsEvent.StartFullWithdrawal(result.value)
                )
                is Try.Failure -> mutableEvent.setSingleEventValue(
                    ViewAllJarsEvent.Error(result.exception.toSavingsError(false))
                )
            }
        }
    }

    /** Starts the add-jar flow, or at the five-jar limit tracks and shows the limit error. */
    fun onAddJarClicked() {
        // Counts the model's current jar list, not the view state. With 4 jars adding goes ahead;
        // with 5 the limit branch runs.
        if (savingsUserModel.tipJars.size < MAX_JARS) {
            mutableEvent.setSingleEventValue(ViewAllJarsEvent.StartAddJar)
        } else {
            trackingManager.trackEvent(
                AnalyticsEvent.UserSawErrorMessage.value,
                UserViewedErrorMessageParameters(UserViewedErrorMessageParameters.ErrorType.TYMaxTipJarLimit).toMap(),
            )
            mutableEvent.setSingleEventValue(ViewAllJarsEvent.ShowMaxJarError(MAX_JARS))
        }
    }

    companion object {

        // Do not change value, used to save/restore state
        private const val STATE_KEY = "state"

        private const val MAX_JARS = 5
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ViewAllJarsViewModel
    }
}
