/*
 * Runs the save-new-password step of a password reset. Screen state is kept in SavedStateHandle
 * under the "state" key and exposed as LiveData, while one-shot results go out as SingleEvent
 * values through publicEvents. The screen sets newPassword and confirmPassword directly and calls
 * validateInputs to recompute the button and error flags. It then calls savePassword, which sends
 * the stored username and reset token with newPassword to the use case and maps the outcome to
 * events.
 */
package com.ralvorio.authentication.passwordreset.savenewpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.authentication.usecase.SaveNewPasswordUseCase
import com.ralvorio.core.design.util.extensions.isNotNullOrEmpty
import com.ralvorio.core.design.util.extensions.isValidPassword
import com.ralvorio.data.authentication.models.PasswordRequestUpdated
import com.ralvorio.data.authentication.models.PasswordRequestUpdatedErrorCode
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class PasswordResetSaveNewPasswordViewModel @AssistedInject constructor(
  internal val trackingManager: TrackingManager,
  private val saveNewPasswordUseCase: SaveNewPasswordUseCase,
  @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

  private val initialState = PasswordResetSaveNewPasswordState()

  /**
   * This LiveData is backed by the handle, so each write to savedStateHandle["state"] in
   * updateState and validateInputs reaches observers.
   */
  val state: LiveData<PasswordResetSaveNewPasswordState> =
      savedStateHandle.getLiveData("state", initialState)

  private val events = MutableLiveData<SingleEvent<PasswordResetSaveNewPasswordEvent>>()

  val publicEvents: LiveData<SingleEvent<PasswordResetSaveNewPasswordEvent>> = events

  /**
   * The two password fields are not written to the SavedStateHandle, so they are not part of the
   * parcelled state.
   */
  var newPassword: String = ""
  var confirmPassword: String = ""

  /**
   * Falls back to the default state (empty username and token) when nothing is stored under
   * "state" yet.
   */
  private fun getCurrentState(): PasswordResetSaveNewPasswordState {
    return savedStateHandle.get<PasswordResetSaveNewPasswordState>("state") ?: initialState
  }

  fun savePassword() {
    trackingManager.trackElementInteractionWithDefaults("Submit Password")
    viewModelScope.launch {
      // ShowLoading goes out before the suspending use case call, so the screen can show progress
      // while the request runs.
      events.setSingleEventValue(PasswordResetSaveNewPasswordEvent.ShowLoading)

      val plainUsername = getCurrentState().plainUsername
      val resetToken = getCurrentState().resetToken

      when (val result =
        saveNewPasswordUseCase.invoke(
            contact = plainUsername,
            code = resetToken,
            newPassword = newPassword
        )
      ) {
        is PasswordRequestUpdated.Success -> {
          events.setSingleEventValue(PasswordResetSaveNewPasswordEvent.PasswordSaved)
        }
        is PasswordRequestUpdated.Error -> {
          // Each error emits two events in a row: DismissLoading, then one specific event. Codes
          // not matched below fall through to Error, which carries result.cause.
          events.setSingleEventValue(PasswordResetSaveNewPasswordEvent.DismissLoading)
          when (result.code) {
            PasswordRequestUpdatedErrorCode.NO_PENDING_RESET ->
                events.setSingleEventValue(PasswordResetSaveNewPasswordEvent.NoPendingRequest)
            PasswordRequestUpdatedErrorCode.PASSWORD_DOES_NOT_MEET_REQUIREMENTS ->
                events.setSingleEventValue(
                    PasswordResetSaveNewPasswordEvent.PasswordDoesNotMeetRequirements)
            else -> events.setSingleEventValue(PasswordResetSaveNewPasswordEvent.Error(
                result.cause))
          }
        }
      }
    }
  }

  fun updateState(update: (PasswordResetSaveNewPasswordState) -> PasswordResetSaveNewPasswordState) {
    // The lambda gets the current stored state, and its result replaces that state entirely.
    savedStateHandle["state"] = update(getCurrentState())
  }

  fun validateInputs() {
    val currentState = getCurrentState()
    // With newPassword "abc" and confirmPassword "", sameInputs is false, so the button is
    // disabled. The error stays hidden because the confirm field is empty. With confirmPassword
    // "ab", the error is shown.
    val sameInputs = confirmPassword == newPassword

    val newState =
        currentState.copy(
            isSaveButtonEnabled = newPassword.isValidPassword && sameInputs,
            showConfirmInputError = confirmPassword.isNotNullOrEmpty() && !sameInputs,
        )

    savedStateHandle["state"] = newState
  }

  /**
   * Dagger supplies the injected dependencies, while the caller passes the SavedStateHandle when
   * it creates the ViewModel.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      savedStateHandle: SavedStateHandle
    ): PasswordResetSaveNewPasswordViewModel
  }
}
