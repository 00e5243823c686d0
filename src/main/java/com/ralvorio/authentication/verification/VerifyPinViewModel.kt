package com.ralvorio.authentication.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.authentication.util.configvars.AuthConfigVars
import com.ralvorio.authentication.verification.model.VerifyEvent
import com.ralvorio.core.Try
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

/**
 * ViewModel that handles PIN verification
 *
 * @param getAuthorizationHeaders Use case for fetching authorization headers when PIN verification fails
 * @param pinLoginUseCase Use case for PIN login
 * @param authConfigVars Contains copy for use on the view
 */
class VerifyPinViewModel(
    private val getAuthorizationHeaders: GetAuthorizationHeadersUseCase,
    private val pinLoginUseCase: PinLoginUseCase,
    val authConfigVars: AuthConfigVars,
) : ViewModel() {

    val singleEventLiveData = MutableLiveData<SingleEvent<VerifyEvent>>()
    /**
     * Read-only view of the events for observers.
     */
    val eventLiveData: LiveData<SingleEvent<VerifyEvent>> = singleEventLiveData

    /**
     * Validates the provided [pin] using the [pinLoginUseCase]. If validation success, the [VerifyEvent.Success] event is emitted. If validation of [pin]
     * fails for other reasons, the [VerifyEvent.Error] event is emitted. If the API call fails and we do not know why, [redirectToInteractiveLogin] is
     * called.
     */
    fun verifyPin(pin: String) {
        viewModelScope.launch {
            // A failed call sends the user to password login, while a successful call that returns
            // false means a wrong PIN, which can be retried.
            when (val result = pinLoginUseCase.validatePin(pin)) {
                is Try.Failure -> redirectToInteractiveLogin()
                is Try.Success -> {
                    if (result.value) {
                        singleEventLiveData.setSingleEventValue(VerifyEvent.Success)
                    } else {
                        singleEventLiveData.setSingleEventValue(VerifyEvent.Error)
                    }
                }
            }
        }
    }

    private suspend fun redirectToInteractiveLogin() {
        // These headers travel in the event, and the fragment uses them to build the login intent.
        val headers = getAuthorizationHeaders()
        singleEventLiveData.setSingleEventValue(VerifyEvent.ShowBadRequestAndGoToPasswordLogin(headers))
    }
}
