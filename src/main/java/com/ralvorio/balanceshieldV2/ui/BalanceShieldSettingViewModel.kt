/*
 * Exposes loading and saving of balance shield settings to the UI as LiveData events. Each public
 * method launches a coroutine in viewModelScope, posts Loading, awaits a use case, then posts
 * either a success state or Error. Both methods write the same LiveData, so overlapping calls
 * interleave their states.
 */
package com.ralvorio.balanceshieldV2.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.balanceshield.data.BalanceShieldSettingsUiState
import com.ralvorio.balanceshieldV2.usecase.GetBalanceShieldSettingUseCase
import com.ralvorio.balanceshieldV2.usecase.UpdateBalanceShieldUseCase
import com.ralvorio.core.Try
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.launch

class BalanceShieldSettingViewModel(
    private val getBalanceShieldSettingUseCase: GetBalanceShieldSettingUseCase,
    private val updateBalanceShieldUseCase: UpdateBalanceShieldUseCase,
    internal val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * Written only from the coroutines below; callers see it through the read-only viewState.
     */
    private val _viewState = MutableLiveData<SingleEvent<State>>()
    val viewState: LiveData<SingleEvent<State>> = _viewState

    fun fetchBalanceShieldData() {
        viewModelScope.launch {
            // Assigning value directly is fine here because viewModelScope runs on the main
            // thread.
            _viewState.value = SingleEvent(State.Loading)

            val result = getBalanceShieldSettingUseCase.invoke("", false)
            // The success value is cast to the UI-state type, and any failure detail is dropped in
            // favour of a plain Error.
            when (result) {
                is Try.Success -> _viewState.value = SingleEvent(State.FetchSuccess(result.value as BalanceShieldSettingsUiState))
                is Try.Failure -> _viewState.value = SingleEvent(State.Error)
            }
        }
    }

    fun updateBalanceShieldData(balanceShieldSettings: BalanceShieldSettings) {
        viewModelScope.launch {
            _viewState.value = SingleEvent(State.Loading)

            val result = updateBalanceShieldUseCase.invoke(balanceShieldSettings)
            // The use case only reports true or false, so UpdateSuccess echoes back the settings
            // that were sent rather than a refetched copy.
            if (result) {
                _viewState.value = SingleEvent(State.UpdateSuccess(balanceShieldSettings))
            } else {
                _viewState.value = SingleEvent(State.Error)
            }
        }
    }


    /**
     * Fetch and update share Loading and Error, so an observer cannot tell which call failed from
     * the state alone.
     */
    sealed class State {
        object Loading : State()
        object Error : State()
        data class FetchSuccess(val balanceShieldSettings: BalanceShieldSettingsUiState) : State()
        data class UpdateSuccess(val balanceShieldSettings: BalanceShieldSettings) : State()
    }

    interface Factory {
        fun create(): BalanceShieldSettingViewModel
    }
}
