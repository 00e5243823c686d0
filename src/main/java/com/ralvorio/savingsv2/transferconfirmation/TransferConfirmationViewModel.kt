/*
 * Holds the confirmation screen's state for one transfer, whose jar, amount and type are fixed by
 * the parameters given at creation. fetchData fills uiState through the use case. A confirmation
 * sends a deposit or a withdrawal to the repo: success becomes a ConfirmTransfer navigation event,
 * and failure becomes an Error state. uiState is what the fragment renders, while navigationEvents
 * carries one-off events wrapped in SingleEvent.
 */
package com.ralvorio.savingsv2.transferconfirmation

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.transferconfirmation.model.TransferConfirmationParameters
import com.ralvorio.savingsv2.transfersuccess.model.TransferType
import com.ralvorio.savingsv2.transferconfirmation.usecase.TransferConfirmationUiStateUseCase
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Emits UIState changes to be rendered in TransferConfirmationFragment */
class TransferConfirmationViewModel
@AssistedInject
constructor(
    @Assisted private val parameters: TransferConfirmationParameters,
    private val savingsJarRepo: SavingsJarRepo,
    private val transferConfirmationUiStateUseCase: TransferConfirmationUiStateUseCase
) : ViewModel() {

  /** StateFlow holding the current UIState of TransferConfirmationFragment */
  val uiState = MutableStateFlow<TransferConfirmationUiState>(TransferConfirmationUiState.Loading)

  /** Emits one-off navigation events */
  val navigationEvents = MutableLiveData<SingleEvent<TransferConfirmationNavigationEvent>>()

  fun fetchData() {
    viewModelScope.launch {
      // Loading is set first so that a retry after an error shows loading again until loadUiState
      // returns, whose result then replaces the state.
      uiState.value = TransferConfirmationUiState.Loading
      uiState.value = transferConfirmationUiStateUseCase.loadUiState(parameters)
    }
  }

  fun handleDeposit() {
    viewModelScope.launch {
      // The state stays Loading on success, because the screen is left through the ConfirmTransfer
      // event rather than through a new state.
      uiState.update { TransferConfirmationUiState.Loading }

      // transferAmount is wrapped unchanged, so an argument of 1250 is sent as Money.Cents(1250).
      when (val response =
          savingsJarRepo.depositToJar(
              jarId = parameters.jarId, amount = Money.Cents(parameters.transferAmount))) {
        SavingsJarRepoResult.DepositSuccess -> {
          // The fragment handler turns ConfirmTransfer into router.next().
          navigationEvents.setSingleEventValue(TransferConfirmationNavigationEvent.ConfirmTransfer)
        }
        is SavingsJarRepoResult.Error -> {
          uiState.update { TransferConfirmationUiState.Error(response.error.message) }
        }
        else -> {
          uiState.update { TransferConfirmationUiState.Error("Something went wrong.") }
        }
      }
    }
  }

  fun handleWithdrawal() {
    viewModelScope.launch {
      uiState.update { TransferConfirmationUiState.Loading }

      when (val response =
          savingsJarRepo.withdrawFromJar(
              jarId = parameters.jarId, amount = Money.Cents(parameters.transferAmount))) {
        // Only WithdrawalSuccess counts as success here, which mirrors the DEPOSIT check in
        // handleDeposit.
        SavingsJarRepoResult.WithdrawalSuccess -> {
          navigationEvents.setSingleEventValue(TransferConfirmationNavigationEvent.ConfirmTransfer)
        }
        is SavingsJarRepoResult.Error -> {
          uiState.update { TransferConfirmationUiState.Error(response.error.message) }
        }
        else -> {
          uiState.update { TransferConfirmationUiState.Error("Something went wrong.") }
        }
      }
    }
  }

  /**
   * The screen's events: confirming runs the deposit or the withdrawal the screen was opened for,
   * retrying loads the data again, and closing or editing become navigation events.
   */
  fun handleEvents(event: TransferConfirmationInteractionEvent) {
    when (event) {
      // Every transfer type other than DEPOSIT takes the withdrawal path.
      TransferConfirmationInteractionEvent.ConfirmationClicked ->
          if (parameters.transferType == TransferType.DEPOSIT) handleDeposit() else handleWithdrawal()
      TransferConfirmationInteractionEvent.ClosePageRequested ->
          navigationEvents.setSingleEventValue(TransferConfirmationNavigationEvent.CloseScreen)
      TransferConfirmationInteractionEvent.EditAmountClicked ->
          navigationEvents.setSingleEventValue(TransferConfirmationNavigationEvent.EditAmount)
      // Retry reloads the screen data and does not resend a failed transfer, so the user must
      // confirm again.
      TransferConfirmationInteractionEvent.ErrorModalRetryClicked -> fetchData()
      // No support address is handed to this screen, so the event has nothing to open.
      TransferConfirmationInteractionEvent.ContactSupportClicked -> Unit
    }
  }

  // The fragment handler's selector 0 calls create with parameters read from the fragment
  // arguments, while Dagger supplies the repo and the use case.
  @AssistedFactory
  interface Factory {
    fun create(
        parameters: TransferConfirmationParameters
    ): TransferConfirmationViewModel
  }
}
