/*
 * Sends a password reset for a phone number through the signup repository and reports it to the UI
 * in two streams. A view state carries the loading flag, and a one-shot event carries either
 * success or the failure's exception.
 */
package com.landemex.ui.fragments.landing.smsresetpassword

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.signup.PhoneSignupRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import kotlinx.coroutines.launch

class SmsResetPasswordViewModel(
    private val repository: PhoneSignupRepository
)
    : StateHandlingBaseViewModel() {

    /**
     * Kept next to the LiveData so setState can compare and copy the latest value; it starts as
     * not loading.
     */
    private var state = SmsResetPasswordViewState(SingleEvent(false))
    private val _viewState = MutableLiveData<SmsResetPasswordViewState>().apply { value = state }

    val viewState: LiveData<SmsResetPasswordViewState> = _viewState

    private val _event = MutableLiveData<SingleEvent<SmsResetPasswordEvent>>()

    val event: LiveData<SingleEvent<SmsResetPasswordEvent>> = _event

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {}

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}

    /**
     * Publishing is skipped when the new state equals the current one, with equality coming from
     * the data class and SingleEvent's equals.
     */
    private fun setState(value: SmsResetPasswordViewState) {
        if (state == value) {
            return
        }
        state = value
        _viewState.value = value
    }

    fun reset(phoneNo: String) {
        // Loading is switched on before the repository call and off after it returns, whether it
        // returned Success or Failure.
        viewModelScope.launch {
            setState(state.copy(isLoading = SingleEvent(true)))
            val result = repository.resetPassword(phoneNo)
            setState(state.copy(isLoading = SingleEvent(false)))
            val event: SmsResetPasswordEvent = when (result) {
                is Try.Success -> SmsResetPasswordEvent.ResetSuccessful
                is Try.Failure -> SmsResetPasswordEvent.ResetFailed(result.exception)
            }
            _event.setSingleEvent(event)
        }
    }
}
