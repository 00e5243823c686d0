/*
 * Requests a password-reset email for a username through the API and reports progress and outcome
 * to the UI. The loading flag lives in viewState, whose setter pushes each new copy into the
 * observable state, while the API result becomes a SingleEvent. Saving and restoring instance
 * state do nothing, so the loading flag starts false after recreation.
 */
package com.landemex.ui.fragments.landing.resetpassword

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.ResetPasswordParams
import com.ralvorio.core.Try

import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private val api: NativeApi
) : StateHandlingBaseViewModel() {

    /**
     * Reassigning this property is the only way the state LiveData is updated, so change it
     * through copy rather than mutating it.
     */
    private var viewState = ResetPasswordState(false)
        set(value) {
            field = value
            _state.value = viewState
        }

    private val _state = MutableLiveData<ResetPasswordState>()
    private val _event = MutableLiveData<SingleEvent<ResetPasswordEvent>>()

    val state: LiveData<ResetPasswordState>
        get() = _state

    val event: LiveData<SingleEvent<ResetPasswordEvent>>
        get() = _event

    override fun onSaveViewModelState(savedInstanceState: Bundle) = Unit

    override fun onRestoreViewModelState(savedInstanceState: Bundle) = Unit

    fun resetPassword(username: String) {
        viewModelScope.launch {
            viewState = viewState.copy(true)
            val params = ResetPasswordParams(username)
            val result = api.resetPasswordEmail(params).asTry().isResponseOk()
            // Loading is cleared before branching, so it ends false on both success and failure.
            viewState = viewState.copy(false)
            // A Success value is sent as its toString text, and a Failure forwards its exception.
            when (result) {
                is Try.Success -> _event.setSingleEvent(ResetPasswordEvent.Success(result.value.toString()))
                is Try.Failure -> _event.setSingleEvent(ResetPasswordEvent.Error(result.exception))
            }
        }
    }
}
