package com.ralvorio.settings.managesecurity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.usecase.PasswordValidatorUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ManageSecurityViewModel @AssistedInject constructor(
    private val passwordValidatorUseCase: PasswordValidatorUseCase,
    private val userModelPrefs: UserModelPrefs,
    isBiometricAvailable: IsBiometricAvailableUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val authenticationConfigVars: AuthenticationConfigVars,
    private val getLoginPref: GetLoginPreferenceUseCase,
) : ViewModel() {

    /**
     * Biometric availability is read once, at construction. The toggle fields start at their
     * defaults until they are restored or refreshed.
     */
    private val mutableViewState = MutableStateFlow(
        ManageSecurityViewState(
            BiometricUtil.isBiometricAvailable(
                isBiometricAvailable.context
            )
        )
    )

    init {
        // The key must match the one viewState writes under. A restored state skips reading the
        // preference again, so the toggles keep their saved values. This runs before viewState
        // starts, whose first write would otherwise look like a restored state.
        val savedState = savedStateHandle.get<ManageSecurityViewState>("state")
        if (savedState != null) {
            mutableViewState.value = savedState
        } else {
            refreshToggleState()
        }
    }

    // Every emitted state is written to the saved state handle so it can be restored later.
    val viewState: StateFlow<ManageSecurityViewState> = mutableViewState
        .onEach { state -> savedStateHandle["state"] = state }
        .stateIn(viewModelScope, SharingStarted.Eagerly, mutableViewState.value)

    private val mutableEvents = MutableLiveData<IntentKey.Settings.ManagePin.Mode>()
    val events: LiveData<IntentKey.Settings.ManagePin.Mode> = mutableEvents

    /**
     * The preference is read asynchronously in viewModelScope. At most one toggle ends up true.
     * Any other preference value turns both off, and update keeps the other fields.
     */
    fun refreshToggleState() {
        viewModelScope.launch {
            val preference = getLoginPref.execute()

            mutableViewState.update { state ->
                state.copy(
                    biometricOn = preference == LoginPreference.Biometric,
                    pinOn = preference == LoginPreference.Pin
                )
            }
        }
    }

    // A switched-on toggle enrols its lock, a switched-off one unenrols it.
    fun onClickBiometric(checked: Boolean) {
        mutableEvents.value = if (checked) IntentKey.Settings.ManagePin.Mode.EnrollBiometric
        else IntentKey.Settings.ManagePin.Mode.UnenrollBiometric
    }

    fun onClickPin(checked: Boolean) {
        mutableEvents.value = if (checked) IntentKey.Settings.ManagePin.Mode.EnrollPin
        else IntentKey.Settings.ManagePin.Mode.UnenrollPin
    }

    private val mutableForgotPasswordEvents = MutableLiveData<ManageSecurityEvent>()
    val forgotPasswordEvents: LiveData<ManageSecurityEvent> = mutableForgotPasswordEvents

    // The view model holds no login kind, so the reset runs as an email-login reset.
    fun onForgotPassword() {
        mutableForgotPasswordEvents.value = ManageSecurityEvent.GotoForgotPassword(false)
    }

    // The view state keeps no current password, so there is nothing to store for it.
    fun onCurrentPasswordChanged(password: String) = Unit

    fun onNewPasswordChanged(password: String) {
        mutableViewState.update { it.copy(newPassword = password, shouldShowPasswordHelpRow = password.isNotEmpty()) }
    }

    fun onConfirmPasswordChanged(password: String) {
        mutableViewState.update { it.copy(confirmPassword = password) }
    }

    /**
     * Only the SavedStateHandle comes from the caller; the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ManageSecurityViewModel
    }
}
