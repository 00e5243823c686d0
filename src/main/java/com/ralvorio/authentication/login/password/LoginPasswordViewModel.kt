/*
 * Holds the password-login screen's view state and emits one-shot events for the screen to act on.
 * The view state lives in the SavedStateHandle under a single key; each update copies the current
 * value and writes it back, and the exposed LiveData observes that same key. load decides whether
 * the screen starts with a prefilled user name or existing-signup details and resets the button to
 * disabled. Input changes go through updateButtonState, and taps go through the login-click
 * methods, which emit events rather than logging in here.
 */
package com.ralvorio.authentication.login.password

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.resources.stringData
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.authentication.models.ExistingUserSignupInfo
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.design.util.extensions.isValidUSPhoneNumber
import com.ralvorio.core.design.util.extensions.plainPhoneNumber
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.card.model.PaymentSummary
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.earninaccount.model.RalvorioAccountCashoutRepaymentDetails
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.settings.linkedaccount.CardType
import com.ralvorio.settings.linkedaccount.DebitCard
import com.ralvorio.ui.util.AHInputValidator
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class LoginPasswordViewModel @AssistedInject constructor(
    private val userPrefs: UserModelPrefs,
    internal val loginTracker: LoginTracker,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

  @AssistedFactory
  interface Factory {
    fun create(savedStateHandle: SavedStateHandle): LoginPasswordViewModel
  }

  /**
   * Fallback state used when nothing is saved yet; getLiveData also stores it as the initial value
   * for the key.
   */
  private var initialState: PasswordLoginViewState = PasswordLoginViewState()

  /**
   * Every write to savedStateHandle[STATE_KEY] in this class shows up here, so observers see each
   * copy made below.
   */
  internal val state: MutableLiveData<PasswordLoginViewState> =
      savedStateHandle.getLiveData<PasswordLoginViewState>(STATE_KEY, initialState)

  private val _events = MutableLiveData<SingleEvent<PasswordLoginEvent>>()
  val events: LiveData<SingleEvent<PasswordLoginEvent>> get() = _events

  /**
   * Reads the saved value directly instead of state.value, so each copy starts from what the
   * handle currently holds.
   */
  private fun getState(): PasswordLoginViewState {
    return savedStateHandle.get<PasswordLoginViewState>(STATE_KEY) ?: initialState
  }

  fun isUserRecognized(): Boolean {
    // Both a stored user id and a non-empty username are required; either alone counts as
    // unrecognized.
    return userPrefs.hasUserId() && userPrefs.username.isNotEmpty()
  }

  fun updateButtonState(userNameText: String, passwordText: String, isPhoneLogin: Boolean) {
    val isPasswordValid =
        passwordText.isNotEmpty() && AHInputValidator.hasMinLength(passwordText)
    val isContactInfoValid =
        if (isPhoneLogin) {
          userNameText.isNotEmpty() && userNameText.isValidUSPhoneNumber(true)
        } else {
          userNameText.isNotEmpty() && userNameText.isValidEmail
        }
    // Only buttonEnabled changes; emailFieldVisible keeps its current value. For example, a valid
    // email with a password that passes hasMinLength enables the button, and clearing either field
    // disables it again.
    savedStateHandle[STATE_KEY] =
        getState().copy(
            buttonEnabled = isContactInfoValid && isPasswordValid
        )
  }

  fun loginButtonClicked(enteredUserName: String?) {
    // Null or empty input emits no event, so a tap with an empty field does nothing.
    if (enteredUserName.isNullOrEmpty()) {
      return
    }
    _events.setSingleEvent(PasswordLoginEvent.LoginButtonClicked(enteredUserName))
  }

  fun handleDeviceVerificationSuccess(){
    _events.setSingleEvent(PasswordLoginEvent.DeviceVerificationSuccess)
  }

  /**
   * A null argument means an ordinary login. Otherwise the existing-signup details choose between
   * a phone and an email prefill, and the email field is shown in both cases.
   */
  fun load(existingUserSignupInfo: ExistingUserSignupInfo?) {
    if (existingUserSignupInfo == null) {
      val userPhone = isUserRecognized()
      _events.setSingleEvent(
          PasswordLoginEvent.PreFillUserName(if (userPhone) userPrefs.username else "", !isUserRecognized())
      )
      savedStateHandle[STATE_KEY] =
          getState().copy(
              buttonEnabled = false,
              emailFieldVisible = !userPhone)
      return
    }

    _events.setSingleEvent(
        if (existingUserSignupInfo.isPhoneLogin) {
          PasswordLoginEvent.ExistingUserPhoneSignUp(existingUserSignupInfo.phoneNumber ?: "")
        } else {
          PasswordLoginEvent.ExistingUserEmailSignUp(
        if (existingUserSignupInfo.isWorkEmail) "" else existingUserSignupInfo.emailAddress ?: "")
        })

    savedStateHandle[STATE_KEY] =
        getState().copy(
            buttonEnabled = false,
            emailFieldVisible = true
        )
  }

  fun loginPhoneButtonClicked(enteredUserName: String?) {
    // The number is normalized before the empty check, so a null entry stays null and is ignored.
    loginButtonClicked(enteredUserName?.plainPhoneNumber())
  }

  companion object {
    private const val STATE_KEY = "state"

    /** The flow itself when it is an activity, otherwise the activity hosting the flow's fragment. */
    @JvmStatic
    fun getActivity(flow: Any): AppCompatActivity {
      // Anything that is neither an activity nor a Fragment fails the cast and throws.
      return flow as? AppCompatActivity
          ?: (flow as Fragment).requireActivity() as AppCompatActivity
    }
  }
}
