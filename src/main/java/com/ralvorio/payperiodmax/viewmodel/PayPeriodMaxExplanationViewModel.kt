/*
 * Loads the influence screen model and exposes it as a state flow. The state moves from Empty to
 * Loading, then to Default or Error. Each fetchScreenData call runs in viewModelScope and first
 * marks loading. It then replaces the state with Default holding fresh data on success, or with
 * Error on failure. Screens observe state and start loading by calling fetchScreenData, and
 * instances come from the Factory interface.
 */
package com.ralvorio.payperiodmax.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.payperiodmax.ui.state.PayPeriodMaxExplanationViewState
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxEventTracker
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxInfluenceScreenModelUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PayPeriodMaxExplanationViewModel(
    private val fetchScreenModelUseCase: FetchPayPeriodMaxInfluenceScreenModelUseCase,
    internal val eventTracker: PayPeriodMaxEventTracker
) : ViewModel() {

    private val mutableState = MutableStateFlow<PayPeriodMaxExplanationViewState>(PayPeriodMaxExplanationViewState.Empty)
    val state: StateFlow<PayPeriodMaxExplanationViewState> = mutableState.asStateFlow()

    fun fetchScreenData() {
        viewModelScope.launch {
            // Loading carries the screen model held before this fetch, so earlier data stays
            // available while a reload runs.
            mutableState.update { PayPeriodMaxExplanationViewState.Loading(it.screenModel) }

            when (val model = fetchScreenModelUseCase()) {
                is Result.Success -> mutableState.update {
                    PayPeriodMaxExplanationViewState.Default(model.data)
                }
                is Result.Failure -> mutableState.update {
                    // On failure the previously held model is kept instead of cleared, so a failed
                    // refresh does not drop data that was already loaded.
                    PayPeriodMaxExplanationViewState.Error(it.screenModel)
                }
            }
        }
    }

    //region Factory
    interface Factory {
        fun create(): PayPeriodMaxExplanationViewModel
    }

    //endregion
}
