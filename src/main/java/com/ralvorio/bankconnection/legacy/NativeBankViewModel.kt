/*
 * Holds the native bank connection state for a screen and runs repository calls on viewModelScope.
 * The bank model and the shown-challenge flag live in the SavedStateHandle, each under its own
 * key. Both operations report their outcome only through one-shot events on a single LiveData.
 * retryLogin replaces the stored bank model on success. handlePendingAnswersToSecurityQuestions
 * leaves that stored model as it is and only emits a modified copy.
 */
package com.ralvorio.bankconnection.legacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

internal class NativeBankViewModel(
  savedStateHandle: SavedStateHandle,
  nativeBankDataModel: NativeBankDataModel,
  private val connectionId: String?,
  private val repo: BankLoginRepository
) : ViewModel() {
  /**
   * The constructor's model is the initial value under the "bankDataModel" key.
   */
  val bankDataModelState =
    CachedState(savedStateHandle, "bankDataModel", nativeBankDataModel)

  val shownMfaChallenge =
    CachedValue(savedStateHandle, "shownMFAChallenge", false)


  internal val singleEvents = MutableLiveData<SingleEvent<NativeBankConnectionEvent>>()
  /**
   * This is the same mutable instance as singleEvents, not a read-only view, so holders of events
   * can post to it too.
   */
  val events = singleEvents
  val bankName = nativeBankDataModel.bankName

  fun retryLogin() {
    viewModelScope.launch {
      val bankConnectionId = bankDataModelState.value.bankConnectionId

      // The submit step receives the fetched connection data. On success the result is stored
      // first, and RenderView then reads it back from the state. A failure emits NetworkError
      // instead.
      repo
        .fetchConnectionData(bankConnectionId)
        .flatMapSuspend { repo.submitNativeBankData(it) }
        .fold(
          onSuccess = {
            bankDataModelState.value = it
            singleEvents.setSingleEventValue(NativeBankConnectionEvent.RenderView(bankDataModelState.value))
          },
          onFailure = {
            singleEvents.setSingleEventValue(
              NativeBankConnectionEvent.NetworkError(it)
            )
          }
        )
    }
  }

  internal fun handlePendingAnswersToSecurityQuestions(bankModelState: NativeBankDataModel) {
    viewModelScope.launch {
      // A null connection id ends the coroutine silently, with no event emitted.
      val bankConnectionId = bankModelState.bankConnectionId ?: return@launch
      repo
        .getConnectionStatus(bankConnectionId)
        .fold(onSuccess = {
          val securityQuestions = bankModelState.copy(
            challenges = it.map { challenge -> challenge.toChallengeDataModel() }.toMutableList()
          )
          singleEvents.setSingleEventValue(
            NativeBankConnectionEvent.MFASecurityAnswerNeeded(securityQuestions)
          )
        }, onFailure = {
          singleEvents.setSingleEventValue(NativeBankConnectionEvent.NetworkError(it))
        })
    }
  }

  companion object

  interface Factory {
    fun create(
      savedStateHandle: SavedStateHandle,
      nativeBankDataModel: NativeBankDataModel,
      connectionId: String?,
    ): NativeBankViewModel
  }
}
