/*
 * Runs the early-pay speed screen. Choosing a speed and confirming a disable or a switch all go
 * through executeVelocityUpdate. It sets Updating, runs the update use case on viewModelScope and,
 * on success, runs a callback specific to that action. The UI state moves from Idle to Updating
 * and then to Success or Error. One-off navigation events go through a buffered channel that is
 * read as a flow. Choosing INSTANT adds a debit-card check after the update, which ends in Success
 * or an upsell event.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.unifiedpayrouter.dashboard.UpdateEarlyPayVelocityResult
import com.ralvorio.unifiedpayrouter.dashboard.UpdateEarlyPayVelocityUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = EarlyPayEnableViewModel.Factory::class)
class EarlyPayEnableViewModel @AssistedInject constructor(
    private val updateEarlyPayVelocityUseCase: UpdateEarlyPayVelocityUseCase,
    private val isDebitCardVerifiedUseCase: IsDebitCardVerifiedUseCase,
    private val stringProvider: UPRStringProvider,
    @Assisted private val accountId: String,
    @Assisted val currentAccountId: String?,
    @Assisted private val accounts: List<FinancialAccountUiModel>,
) : ViewModel() {

    /**
     * Callers pass the account being changed, the account that now holds instant speed (may be
     * null) and the accounts list that every update call receives.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            accountId: String,
            currentAccountId: String?,
            accounts: List<FinancialAccountUiModel>,
        ): EarlyPayEnableViewModel
    }

    @JvmField
    internal val mutableUiState = MutableStateFlow<EarlyPayEnableUiState>(EarlyPayEnableUiState.Idle)

    val uiState: StateFlow<EarlyPayEnableUiState> = mutableUiState.asStateFlow()

    /**
     * BUFFERED lets trySend succeed with no collector until the buffer fills, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val sideEffectChannel = Channel<EarlyPayEnableSideEffect>(Channel.BUFFERED)

    val sideEffectFlow: Flow<EarlyPayEnableSideEffect> = sideEffectChannel.receiveAsFlow()

    fun onSpeedSelected(velocity: EarlyPayVelocity) {
        // Only the selected account gets a new velocity in this call.
        executeVelocityUpdate(mapOf(accountId to velocity)) {
            // Non-instant speeds finish straight after the update, while INSTANT must also pass
            // the debit-card check.
            if (velocity != EarlyPayVelocity.INSTANT) {
                mutableUiState.value = EarlyPayEnableUiState.Success(
                    EarlyPayEnableResult(velocityUpdated = true),
                )
            } else {
                checkDebitCardStatus()
            }
        }
    }

    private suspend fun checkDebitCardStatus() {
        // A failed check counts as unverified, so the user sees the upsell rather than an error,
        // while cancellation is rethrown so the coroutine still stops.
        val isVerified = try {
            isDebitCardVerifiedUseCase.execute()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            false
        }
        if (isVerified) {
            mutableUiState.value = EarlyPayEnableUiState.Success(
                EarlyPayEnableResult(velocityUpdated = true, debitCardAdded = true),
            )
        } else {
            sideEffectChannel.trySend(EarlyPayEnableSideEffect.LaunchDebitCardUpsell)
        }
    }

    fun requestFinish() {
        val current = mutableUiState.value
        // Finishing is ignored while a request is in flight, so the screen cannot close
        // mid-update.
        if (current is EarlyPayEnableUiState.Updating) return
        sideEffectChannel.trySend(EarlyPayEnableSideEffect.FinishActivity)
    }

    fun executeVelocityUpdate(newVelocities: Map<String, EarlyPayVelocity>, onSuccess: suspend () -> Unit) {
        // This is set before launching, so the state already reads Updating when this method
        // returns, and a requestFinish made right after is ignored.
        mutableUiState.value = EarlyPayEnableUiState.Updating
        viewModelScope.launch {
            try {
                val result = updateEarlyPayVelocityUseCase.execute(accounts, newVelocities)
                when (result) {
                    is UpdateEarlyPayVelocityResult.Success -> {
                        // onSuccess runs inside the same try, so any non-cancellation exception it
                        // throws also ends in Error.
                        onSuccess()
                    }

                    is UpdateEarlyPayVelocityResult.Failure -> {
                        mutableUiState.value = EarlyPayEnableUiState.Error(result.message)
                    }
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                // The provider's generic message is used when the exception has no message.
                mutableUiState.value = EarlyPayEnableUiState.Error(
                    e.message ?: stringProvider.genericErrorMessage(),
                )
            }
        }
    }

    fun onDisableConfirmed(newVelocities: Map<String, EarlyPayVelocity>) {
        executeVelocityUpdate(newVelocities) {
            mutableUiState.value = EarlyPayEnableUiState.Success(
                EarlyPayEnableResult(velocityUpdated = true),
            )
        }
    }

    /** The disable sheet's confirm: the account's early pay goes back to no speed. */
    fun onDisableConfirmed() = onDisableConfirmed(mapOf(accountId to EarlyPayVelocity.UNSPECIFIED))

    /**
     * The switch sheet's confirm: instant early pay moves from the current account to this one
     * (the sheet shows the lightning-speed fee of the new account).
     */
    fun onSwitchConfirmed() = onSwitchConfirmed(
        listOfNotNull(currentAccountId).associateWith { EarlyPayVelocity.UNSPECIFIED } +
            (accountId to EarlyPayVelocity.INSTANT)
    )

    /**
     * For example, the no-argument form with currentAccountId "A" and accountId "B" gives {A to
     * UNSPECIFIED, B to INSTANT}. With a null current account it gives {B to INSTANT}. If both ids
     * are equal, the later pair wins and gives INSTANT. Unlike onSpeedSelected, no debit-card
     * check follows.
     */
    fun onSwitchConfirmed(newVelocities: Map<String, EarlyPayVelocity>) {
        executeVelocityUpdate(newVelocities) {
            mutableUiState.value = EarlyPayEnableUiState.Success(
                EarlyPayEnableResult(velocityUpdated = true),
            )
        }
    }
}
