/*
 * Drives a payroll transaction selection screen. It fetches a list's transactions through the
 * repository, converts their amounts to cents, and saves the view state in the SavedStateHandle
 * under "listState" so the state survives process recreation. The UI observes listStateLiveData
 * for the list and selection, and events for one-shot outcomes. A selection goes back to the
 * server either as the one chosen transaction or as an empty list when skipped. Each network call
 * runs in viewModelScope and reports success or failure only through events.
 */
package com.landemex.features.payroll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.models.Cents
import com.ralvorio.core.models.Dollars
import com.ralvorio.core.utils.toDollars
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.Transaction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal class PayrollTransactionViewModel(
  private val transactionsRepository: PayrollTransactionsRepository,
  private val listId: String,
  private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
  /**
   * Uses the same "listState" key as every write below, so each assignment to savedStateHandle
   * reaches observers of this LiveData.
   */
  val listStateLiveData = savedStateHandle.getLiveData<PayrollTransactionsViewState>("listState")
  private val eventLiveData = MutableLiveData<SingleEvent<TransactionSelectionEvent>>()

  val events: LiveData<SingleEvent<TransactionSelectionEvent>> = eventLiveData
  /**
   * Falls back to an empty list with no selection when nothing has been saved yet.
   */
  val currentState: PayrollTransactionsViewState
    get() = savedStateHandle.get<PayrollTransactionsViewState>("listState") ?: DEFAULT_STATE

  fun fetchTransactions() {
    viewModelScope.launch {
      when (val response = transactionsRepository.fetchTransactions(listId)) {
        is
        ApiResponse.Success -> {
          val transactions = response.data.transactions.map { transaction ->
            PayrollTransaction(
              transactionId = transaction.transactionId,
              description = transaction.description,
              postedISO8601Date = transaction.postedDate,
              // dollars are converted to whole cents, rounded to the nearest cent
              amount = Cents((Dollars(transaction.amount.toFloat()).value * 100).roundToInt()),
            )
          }
          // A fresh state replaces the old one, so any earlier selectedPosition is dropped.
          savedStateHandle["listState"] = PayrollTransactionsViewState(transactionList = transactions)
          // Sent after the state write, so an observer that reads currentState on this event sees
          // the new list.
          eventLiveData.setSingleEventValue(TransactionSelectionEvent.TransactionListUpdated)
        }
        is ApiResponse.Error -> eventLiveData.setSingleEventValue(
          TransactionSelectionEvent.FetchTransactionFailed(response.exception),
        )
      }
    }
  }

  fun toggleSelectItem(position: Int) {
    // Stores the given position and keeps the current list. The position is not range-checked
    // here, and an out-of-range value leaves selectedTransaction null.
    savedStateHandle["listState"] = currentState.copy(selectedPosition = position)
  }

  fun skipSelection() {
    viewModelScope.launch {
      // A skip is sent to the server as a submission with no transactions, and it produces the
      // same events as a real submission.
      when (val response = transactionsRepository.submitSelection(listId, emptyList())) {
        is ApiResponse.Success -> eventLiveData.setSingleEventValue(TransactionSelectionEvent.SelectionComplete)
        is ApiResponse.Error -> eventLiveData.setSingleEventValue(
          TransactionSelectionEvent.SelectionFailed(response.exception),
        )
      }
    }
  }

  fun submitPayrollTransaction(transaction: PayrollTransaction) {
    viewModelScope.launch {
      val transactions = listOf(
        Transaction(
          transactionId = transaction.transactionId,
          description = transaction.description,
          postedDate = transaction.postedISO8601Date,
          amount = transaction.amount
            .toDollars()
            .value
            .toBigDecimal(),
        ),
      )

      val response = transactionsRepository.submitSelection(listId, transactions)
      when (response) {
        is ApiResponse.Success -> eventLiveData.setSingleEventValue(TransactionSelectionEvent.SelectionComplete)
        is ApiResponse.Error -> eventLiveData.setSingleEventValue(
          TransactionSelectionEvent.SelectionFailed(response.exception),
        )
      }
    }
  }

  companion object {
    val DEFAULT_STATE = PayrollTransactionsViewState(transactionList = emptyList())
  }
}
