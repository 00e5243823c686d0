/*
 * Loads the user's primary bank connection once, when the view model is created, and turns it into
 * a screen state that the UI reads as LiveData. The state starts as Loading and passes through
 * saveState under the key "state" before being exposed. A successful load becomes Content with the
 * bank name, a masked account number and two fixed amounts. A failed load sets Error and then
 * Idle.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker
import com.ralvorio.data.bankconnection.extension.maskAllButLastFour
import com.ralvorio.ui.util.extensions.saveState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = PaycheckRouterIntroViewModel.Factory::class)
internal class PaycheckRouterIntroViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val bankConnectionRepository: BankConnectionRepository,
    private val paycheckRouterConfigVar: PaycheckRouterConfigVar,
    private val tracker: PaycheckRouterTracker,
) : ViewModel() {

    private val _viewState = MutableStateFlow<PaycheckRouterIntroViewState>(PaycheckRouterIntroViewState.Loading)
    val viewState: LiveData<PaycheckRouterIntroViewState> = _viewState
        .saveState(savedStateHandle = savedStateHandle, key = "state")
        .asLiveData(viewModelScope.coroutineContext)

    init {
        viewModelScope.launch {
            // The list result is reduced to its first element, so an empty list gives a Success
            // holding null.
            val bankConnection = bankConnectionRepository.getPrimaryConnection()
                .map { it.firstOrNull() }
            // A result that is neither Success nor Failure leaves the state at Loading.
            if (bankConnection is Try.Success) {

                // A null connection, or a null bank name, gives an empty string rather than
                // failing.
                val bankName = bankConnection.value?.bankName.orEmpty()
                // Only the first account is used, and a null anywhere in this chain gives an empty
                // string.
                val maskedAccountNumber =
                    bankConnection.value?.accounts?.firstOrNull()?.displayAccountNumber?.maskAllButLastFour().orEmpty()
                // These amounts are constants and do not depend on the loaded connection.
                val minimumPaycheckAmount = Cents(50_000)
                val estimatedMonthlyIncome = Cents(60_000)

                _viewState.value =
                    PaycheckRouterIntroViewState.Content(
                        bankName = bankName,
                        lastFour = maskedAccountNumber,
                        minDeposit = minimumPaycheckAmount,
                        maxRouteAmount = estimatedMonthlyIncome,
                    )
            } else if (bankConnection is Try.Failure) {
                // Idle is assigned right after this, with no suspension point between the two
                // assignments.
                _viewState.value = PaycheckRouterIntroViewState.Error(bankConnection.exception)

                _viewState.value = PaycheckRouterIntroViewState.Idle
            }
        }
    }

    @AssistedFactory
    internal interface Factory {
        /**
         * The caller supplies the SavedStateHandle, and Hilt injects the other constructor
         * dependencies.
         */
        fun create(savedStateHandle: SavedStateHandle): PaycheckRouterIntroViewModel
    }
}
