/*
 * Loads the external payment account once at creation and publishes its account and routing
 * numbers as SendPaymentViewState, sending ShowLoading before the load and HideLoading after it.
 * showError later copies that same state to raise a toast carrying a message.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent
import com.ralvorio.card.screens.manualpayment.SendPaymentViewState
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.core.Try
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class SendPaymentViewModel @AssistedInject constructor(
  @Assisted savedStateHandle: SavedStateHandle,
  private val paymentsRepository: PaymentsRepository,
  internal val tracker: ManualPaymentTracker
) : ViewModel() {
  private val mutableEvents: MutableLiveData<ManualPaymentEvent> = MutableLiveData()
  val events: LiveData<ManualPaymentEvent> = mutableEvents

  internal val mutableState: MutableLiveData<SendPaymentViewState> = MutableLiveData(SendPaymentViewState())
  val state: LiveData<SendPaymentViewState> = mutableState

  init {
    // HideLoading is sent whether the fetch succeeds or fails. On failure, or when the account is
    // null, the default state stays in place.
    viewModelScope.launch {
      mutableEvents.value = ManualPaymentEvent.ShowLoading

      val result = paymentsRepository.getExternalPaymentAccount()
      if (result is Try.Success) {
        result.value?.let { account ->
          mutableState.setValue(
            SendPaymentViewState(
              accountNumber = account.accountNumber,
              routingNumber = account.routingNumber
            )
          )
        }
      }

      mutableEvents.value = ManualPaymentEvent.HideLoading
    }
  }

  fun showError(errorMessage: String?) {
    // Copies the current state, so the loaded numbers are kept; the message travels in the
    // copiedName field.
    mutableState.setValue(mutableState.value?.copy(showToast = true, copiedName = errorMessage.orEmpty()))
  }

  @AssistedFactory
  interface Factory {
    fun create(savedStateHandle: SavedStateHandle): SendPaymentViewModel
  }
}
