/*
 * Turns the repository's tip jar balance totals into a close-account screen state, and runs the
 * close action as a delayed one-shot event. loadTipJars reads the response once and picks
 * TransferBalance, PendingTransactions or Confirmation. onCloseAccount switches the screen back to
 * Loading and emits AccountClosedEvent after three seconds, without calling the repository.
 */
package com.ralvorio.savings.jars.close

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.savings.repos.TipJarsRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class CloseAccountViewModel(private val tipJarsRepository: TipJarsRepository) : ViewModel() {

  private val mutableScreenState =
    MutableStateFlow<CloseAccountScreenState>(CloseAccountScreenState.Loading)
  val screenState: StateFlow<CloseAccountScreenState> = mutableScreenState

  /**
   * Events live in a nullable StateFlow whose null start value is filtered out. A new collector
   * still receives the last event again, and setting the same event twice emits once.
   */
  private val mutableEvents = MutableStateFlow<CloseAccountEvent?>(null)
  val events: Flow<CloseAccountEvent> = mutableEvents.filterNotNull()

  fun loadTipJars() {
    viewModelScope.launch {
      // If the call fails or has no balanceTotals, the state is left as it was, which is Loading
      // on a first load.
      tipJarsRepository.getTipJarsResponse(force = false).getOrNull()?.balanceTotals?.let { totals ->
        when {
          // Branch order decides precedence: with 500 cents available and a 200-cent pending
          // deposit, the screen shows TransferBalance with 500 cents formatted.
          totals.availableTotalCents > 0 -> {
            mutableScreenState.value = CloseAccountScreenState.TransferBalance(balance = formatMoney(
              cents = Cents(totals.availableTotalCents)
            ))
          }

          totals.pendingWithdrawalTotalCents > 0 || totals.pendingDepositTotalCents > 0 -> {
            mutableScreenState.value = CloseAccountScreenState.PendingTransactions
          }

          else -> {
            mutableScreenState.value = CloseAccountScreenState.Confirmation
          }
        }
      }
    }
  }

  fun onCloseAccount() {
    viewModelScope.launch {
      // Loading replaces the action buttons during the wait, since LoadingContent draws only an
      // empty surface.
      mutableScreenState.value = CloseAccountScreenState.Loading
      delay(3_000)
      mutableEvents.value = CloseAccountEvent.AccountClosedEvent
    }
  }

  interface Factory {
    fun create(): CloseAccountViewModel
  }
}
