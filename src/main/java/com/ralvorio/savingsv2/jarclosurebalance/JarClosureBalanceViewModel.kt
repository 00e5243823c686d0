/*
 * Runs the jar closure balance screen by loading the user's bank account into a UI state and
 * confirming the closure. Interaction events go through handleInteraction. fetchData and closeJar
 * each launch in viewModelScope, set uiState to Loading, then to Content or Error. Navigation goes
 * out once per event through navigationEvents. The class starts fetchData only on a retry, so the
 * first load must be started by its caller.
 */
package com.ralvorio.savingsv2.jarclosurebalance

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.getAccountInfo
import com.ralvorio.savingsv2.jarclosurebalance.compose.JarClosureBalanceModel
import com.ralvorio.savingsv2.jarclosurebalance.config.JarClosureBalanceConfigVars
import com.ralvorio.savingsv2.jarclosurebalance.usecase.JarClosureBalanceConfirmationUseCase
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JarClosureBalanceViewModel @AssistedInject constructor(
    @Assisted val parameters: JarClosureBalanceParameters,
    private val confirmationUseCase: JarClosureBalanceConfirmationUseCase,
    private val userAccountInfoUseCase: GetUserAccountInfoUseCase,
    private val configVars: JarClosureBalanceConfigVars
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows loading until a fetch finishes.
     */
    val uiState = MutableStateFlow<JarClosureBalanceUiState>(JarClosureBalanceUiState.Loading)
    val navigationEvents = MutableLiveData<SingleEvent<JarClosureBalanceNavigationEvent>>()

    fun handleInteraction(event: JarClosureBalanceInteractionEvent) {
        when (event) {
            JarClosureBalanceInteractionEvent.AcceptAndCloseClicked -> closeJar()
            JarClosureBalanceInteractionEvent.CloseClicked -> navigationEvents.setSingleEventValue(JarClosureBalanceNavigationEvent.CloseScreen)
            JarClosureBalanceInteractionEvent.ErrorModalRetryClicked -> fetchData()
            JarClosureBalanceInteractionEvent.BackClicked -> navigationEvents.setSingleEventValue(
                JarClosureBalanceNavigationEvent.NavigateBack
            )
        }
    }

    /**
     * Both amounts come from the same parameter, so for withdrawalAmount 1250 both show
     * Money.Cents(1250). An accountNumber of "12345678" gives bankAccountEnding "5678", and
     * takeLast keeps a shorter number whole. If getAccountInfo returns null, the state becomes
     * Error.
     */
    fun fetchData() = viewModelScope.launch {
        uiState.update { JarClosureBalanceUiState.Loading }
        val contentState =
            userAccountInfoUseCase.getAccountInfo()
                ?.let { userAccountInfo ->
                    JarClosureBalanceUiState.Content(
                        JarClosureBalanceModel(
                            withdrawalAmount = Money.Cents(parameters.withdrawalAmount),
                            totalAmount = Money.Cents(parameters.withdrawalAmount),
                            bankAccountEnding = userAccountInfo.accountNumber.takeLast(4),
                            bankName = userAccountInfo.bankName,
                            legalDisclaimer = configVars.legalDisclaimer.rawData
                        )
                    )
                }
                ?: JarClosureBalanceUiState.Error()
        uiState.update { contentState }
    }

    /**
     * On success, only CloseScreen is emitted and uiState stays at Loading, so the screen never
     * shows content again before it closes. On failure, uiState becomes Error, whose retry runs
     * fetchData rather than closeJar.
     */
    fun closeJar() = viewModelScope.launch {
        uiState.update { JarClosureBalanceUiState.Loading }
        val result = confirmationUseCase.execute(parameters.jarId)
        if (result.isSuccess)
            navigationEvents.setSingleEventValue(JarClosureBalanceNavigationEvent.CloseScreen) // close screen
        else uiState.update { JarClosureBalanceUiState.Error() }
    }

    /**
     * The caller supplies parameters when creating the view model, and the injector provides the
     * other dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(parameters: JarClosureBalanceParameters): JarClosureBalanceViewModel
    }
}
