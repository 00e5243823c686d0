/*
 * Drives a bank-account verification screen through one StateFlow of view states, each carrying
 * the account data shown. The first load waits, fetches from the network and shows a broken, valid
 * or error state. A later refresh runs only when refreshPending is set, and compares the freshly
 * fetched account with the one currently in state to choose broken, updated, reconnected or
 * unchanged, with timed steps ending in auto-confirm. Interaction tracking labels events by
 * whether the shown account is empty.
 */
package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.jobchange.ui.state.VerifyBankAccountViewState
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.usecase.FetchBankAccountInfoUseCase
import com.ralvorio.jobchange.usecase.FetchBankAccountSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VerifyBankAccountViewModel(
    private val fetchBankAccountInfoUseCase: FetchBankAccountInfoUseCase,
    internal val eventTracker: JobChangeEventTracker,
    private val artificalDelayMs: Long = 1000L,
) : ViewModel() {

    internal val mutableState = kotlinx.coroutines.flow.MutableStateFlow<VerifyBankAccountViewState>(VerifyBankAccountViewState.InitialLoadingScreen)
    val state: StateFlow<VerifyBankAccountViewState> = mutableState.asStateFlow()
    /**
     * Gate for refresh: nothing is fetched unless this is true, and it is cleared only after
     * refreshScreenData returns, so a failed fetch also clears it.
     */
    internal var refreshPending : Boolean = false

    interface Factory {
        fun create(): VerifyBankAccountViewModel
    }

    fun initialScreenLoad() {
        viewModelScope.launch {
            mutableState.update { VerifyBankAccountViewState.InitialLoadingScreen }

            // Twice the base delay, so 2000 ms at the default, before the network is called.
            delay(artificalDelayMs * 2)

            when(val response = fetchBankAccountInfoUseCase.fetchNetwork()) {
                is Result.Success -> {
                    val bankInfo = response.data
                    // A successful but empty fetch is shown as a broken connection, not as an
                    // error.
                    if (bankInfo.isEmpty) {
                        mutableState.update { VerifyBankAccountViewState.BrokenBankConnection(bankInfo) }
                    } else {
                        mutableState.update { VerifyBankAccountViewState.ValidBankConnection(bankInfo) }
                    }
                }
                is Result.Failure -> {
                    // The error state keeps the screen model of the current state rather than
                    // clearing it.
                    mutableState.update { VerifyBankAccountViewState.Error(it.screenModel) }
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            if (refreshPending) {
                // Loading keeps the current screen model so that refreshScreenData can still read
                // the previously shown account from state for its comparison.
                mutableState.update { VerifyBankAccountViewState.Loading(screenModel = it.screenModel) }
                refreshScreenData(FetchBankAccountSource.REMOTE)
                refreshPending = false
            }
        }
    }

    internal suspend fun refreshScreenData(fetchSource: FetchBankAccountSource) {
        val response = when ( fetchSource) {
            FetchBankAccountSource.REMOTE -> fetchBankAccountInfoUseCase.fetchNetwork()
            FetchBankAccountSource.LOCAL -> fetchBankAccountInfoUseCase.fetchLocal()
        }

        when (response) {
            is Result.Success -> {
                val newBankInfo = response.data
                // Read after refresh has set Loading, which carries the same model as the state
                // before it.
                val oldBankInfo = mutableState.value.screenModel

                // Compare the previously shown account with the freshly fetched one
                val bankConnectionEmpty = newBankInfo.isEmpty
                // Example: shown account empty and fetched one filled gives reconnected; both
                // filled but unequal gives changed; both empty is caught by the empty check.
                val bankConnectionReconnected = oldBankInfo.isEmpty && !newBankInfo.isEmpty
                val bankConnectionChanged = !oldBankInfo.isEmpty && !newBankInfo.isEmpty && oldBankInfo != newBankInfo
                val bankConnectionIsTheSame = !oldBankInfo.isEmpty && !newBankInfo.isEmpty && newBankInfo == oldBankInfo

                // The four flags are mutually exclusive. An empty fetch counts as a broken
                // connection whether or not an account was shown before.
                when {
                    bankConnectionEmpty -> mutableState.update { VerifyBankAccountViewState.BrokenBankConnection(newBankInfo) }

                    bankConnectionChanged -> {
                        mutableState.update { VerifyBankAccountViewState.UpdatedBankConnection(newBankInfo) }
                        // Updated is shown for one delay, Loading for four, then auto-confirm; the
                        // Loading here already carries the new account.
                        delay(artificalDelayMs)
                        mutableState.update { VerifyBankAccountViewState.Loading(it.screenModel) }
                        delay(artificalDelayMs * 4)
                        mutableState.update { VerifyBankAccountViewState.AutoConfirmBank(newBankInfo) }
                    }

                    bankConnectionReconnected -> {
                        mutableState.update { VerifyBankAccountViewState.ReconnectedBrokenBankConnection(newBankInfo) }
                        delay(artificalDelayMs)
                        mutableState.update { VerifyBankAccountViewState.Loading(it.screenModel) }
                        delay(artificalDelayMs * 4)
                        mutableState.update { VerifyBankAccountViewState.AutoConfirmBank(newBankInfo) }
                    }
                    
                    // An unchanged account goes straight to the valid state with no auto-confirm
                    // step.
                    bankConnectionIsTheSame -> {
                        mutableState.update { VerifyBankAccountViewState.ValidBankConnection(newBankInfo) }
                    }

                }
            }

            is Result.Failure -> {
                // On failure the last shown account stays in the error state.
                mutableState.update { VerifyBankAccountViewState.Error(it.screenModel) }
            }
        }
    }

    fun trackInteraction(interaction: JobChangeInteraction.VerifyBankAccount) {
        // The label depends only on whether the shown account is empty, not on which state type is
        // current.
        val attributes = if ( mutableState.value.screenModel.isEmpty) {
            mapOf("state" to "error")
        } else {
            mapOf("state" to "healthy")
        }
        eventTracker.trackInteraction(interaction, additionalProperties = attributes)
    }
}
