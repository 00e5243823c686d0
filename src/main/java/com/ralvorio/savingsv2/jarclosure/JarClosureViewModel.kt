/*
 * Holds the jar closure screen's state and turns user interactions into state changes and one-shot
 * navigation events. On creation it loads the jar's closure state and maps it to Loading, one of
 * two pending-transaction UI states, or Error. The pending states carry a flag for the missing
 * bank account modal, and several interactions flip it. Confirming closure first checks for user
 * account info. With no account the previous state is restored with its modal flag flipped; with
 * one, the view model emits the event that leads to the closure balance step.
 */
package com.ralvorio.savingsv2.jarclosure

import com.ralvorio.ui.util.livedata.SingleEvent
import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.common.usecases.jarmanagement.DetermineJarClosureStateUseCase
import com.ralvorio.savingsv2.common.usecases.jarmanagement.JarClosureState
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.getAccountInfo
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class JarClosureViewModel @AssistedInject constructor(
    @Assisted val jarId: String,
    private val getUserAccountInfoUseCase: GetUserAccountInfoUseCase,
    private val determineJarClosureStateUseCase: DetermineJarClosureStateUseCase
) : AndroidViewModel(Application()) {

    /**
     * Every fetch or confirmation begins with Loading, and the screen also starts in that state.
     */
    private val _uiState = MutableStateFlow<JarClosureUiState>(JarClosureUiState.Loading)
    val uiState: StateFlow<JarClosureUiState> = _uiState.asStateFlow()

    private val _navigationEvents = MutableLiveData<SingleEvent<JarClosureNavigationEvent>>()
    val navigationEvents: LiveData<SingleEvent<JarClosureNavigationEvent>> = _navigationEvents

    /**
     * The first fetch runs as soon as the view model exists, so no call from the screen is needed
     * to load the jar.
     */
    init {
        viewModelScope.launch {
            fetchJarData()
        }
    }

    fun onInteraction(event: JarClosureInteractionEvent) {
        when (event) {
            JarClosureInteractionEvent.ConfirmClosureClicked -> {
                viewModelScope.launch {
                    handleJarClosureConfirmation()

                }
            }

            JarClosureInteractionEvent.CancelClosureClicked -> {
                _navigationEvents.setSingleEventValue(JarClosureNavigationEvent.GoBack)
            }

            // After a successful bank link the account check is skipped and closure is confirmed
            // directly.
            JarClosureInteractionEvent.LinkBankAccountSucceeded -> {
                viewModelScope.launch {
                    confirmJarClosure()
                }
            }

            JarClosureInteractionEvent.ClosePageRequested -> {
                _navigationEvents.setSingleEventValue(JarClosureNavigationEvent.GoBack)
            }

            // Flipping the modal flag here hides the missing bank account modal when it is
            // showing, before the link bank flow opens.
            JarClosureInteractionEvent.ConnectBankClicked -> {
                toggleState(uiState.value)
                _navigationEvents.setSingleEventValue(JarClosureNavigationEvent.LaunchLinkBankFlow)
            }

            JarClosureInteractionEvent.AdditionalHelpClicked -> {
                toggleState(uiState.value)
                _navigationEvents.setSingleEventValue(JarClosureNavigationEvent.GoToHelpCenter)
            }

            JarClosureInteractionEvent.MissingBankAccountModalDismissed -> {
                toggleState(uiState.value)
            }

            // Dismissing the error reloads the jar from scratch, showing Loading again first.
            JarClosureInteractionEvent.ErrorModalDismissed -> {
                viewModelScope.launch {
                    fetchJarData()
                }
            }
        }
    }

    /**
     * Flips the modal flag only for the two pending-transaction states: false becomes true and
     * true becomes false. Any other state, including Loading, is written back unchanged.
     */
    private fun toggleState(state: JarClosureUiState) {
        val updatedState = when (state) {
            is JarClosureUiState.PendingTransactionsNoBalance -> {
                state.copy(
                    showMissingLBAModal = !state.showMissingLBAModal
                )
            }

            is JarClosureUiState.PendingTransactionsWithBalance -> {
                state.copy(
                    showMissingLBAModal = !state.showMissingLBAModal
                )
            }

            else -> state
        }
        _uiState.value = updatedState
    }

    /**
     * Runs the use case for this jar. Only the two pending-transaction results produce content
     * states; any other result shows Error.
     */
    private suspend fun fetchJarData() {
        _uiState.update { JarClosureUiState.Loading }
        val state = determineJarClosureStateUseCase.execute(jarId)
        if (state is JarClosureState.PendingTransactionsWithBalance) {
            val jar = state.jar
            val accountInfo = state.accountInfo
            val uiState = JarClosureUiState.PendingTransactionsWithBalance(
                pendingBalance = jar.pendingBalance,
                balance = jar.balance,
                bankName = accountInfo.bankName,
                accountNumber = accountInfo.accountNumber
            )
            _uiState.update { uiState }
        } else if (state is JarClosureState.PendingTransactionsNoBalance) {
            val uiState = JarClosureUiState.PendingTransactionsNoBalance(
                pendingBalance = state.jar.pendingBalance
            )
            _uiState.update { uiState }
        } else {
            // If the string lookup throws, a fixed English message is used instead.
            val errorMessage = try {
                getApplication<Application>().getString(R.string.common_error_message_generic)
            } catch (e: Exception) {
                "An error occurred while closing the jar. Please try again."
            }
            val uiState = JarClosureUiState.Error(
                errorMessage
            )
            _uiState.update { uiState }
        }
    }

    /**
     * Keeps the state from before Loading so that a missing account can restore it. If the
     * previous state was pending with the flag false, the missing bank account modal opens.
     */
    private suspend fun handleJarClosureConfirmation() {
        val previousState = _uiState.value
        _uiState.value = JarClosureUiState.Loading

        val accountInfo = getUserAccountInfoUseCase.getAccountInfo()
        when (accountInfo) {
            null -> {
                toggleState(previousState)
            }

            else -> {
                // Closure is confirmed in a separate coroutine rather than awaited here.
                viewModelScope.launch {
                    confirmJarClosure()
                }
            }
        }
    }

    /**
     * Leaves the state at Loading and emits GoToJarClosureBalance, which the fragment callback
     * turns into a router step.
     */
    private suspend fun confirmJarClosure() {
        _uiState.update { JarClosureUiState.Loading }
        _navigationEvents.setSingleEventValue(JarClosureNavigationEvent.GoToJarClosureBalance)
    }

    /**
     * Dagger supplies the use cases, and the caller supplies only the jar id.
     */
    @AssistedFactory
    interface Factory {
        fun create(jarId: String): JarClosureViewModel
    }
}
