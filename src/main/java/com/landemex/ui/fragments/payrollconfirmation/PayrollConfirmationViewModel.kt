/*
 * Runs a one-time payroll verification request and turns its result into view state and error
 * events. The request's status and embedded JSON message decide whether a message list or a setup
 * prompt is shown. Every state change goes through the `state` setter, which pushes it to
 * `viewState`. Deserialization failures go to `event` as an `Error` instead of changing state.
 */
package com.landemex.ui.fragments.payrollconfirmation

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.PayrollMessage
import com.welmetor.swagger_v2.model.PayrollVerificationResponse
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import timber.log.Timber

class PayrollConfirmationViewModel(
    private val nativeApi: NativeApi,
    private val serializer: JsonSerializer
) : StateHandlingBaseViewModel() {

    /**
     * Set before the request runs, so later calls to askServiceForPayrollQuestions on this
     * instance return without calling the API again.
     */
    private var isDataLoadTriggered = false

    /**
     * The initializer assigns the backing field directly without running the setter; the init
     * block below publishes this first value.
     */
    protected var state : PayrollConfirmationViewState =
        PayrollConfirmationViewState(
            isLoading = false,
            showSetupMessage = false,
            messages = listOf()
        )
        set(value) {
            // Only publish actual changes to observers
            if (field != value) {
                field = value
                _viewState.value = value
            }
        }

    fun askServiceForPayrollQuestions() {
        viewModelScope.launch {
            // The flag is read and written inside the coroutine; viewModelScope runs on the main
            // thread, so two quick calls still reach this check one after the other.
            if (isDataLoadTriggered) {
                return@launch
            }
            isDataLoadTriggered = true

            state = state.copy(isLoading = true)

            val result = nativeApi.getPayrollVerification()
            // Loading is cleared before branching, so the spinner stops whether the result is
            // success, non-ok status or error.
            state = state.copy(isLoading = false)
            when (result) {
                is ApiResponse.Success -> {
                    // The status check ignores case, so "OK" and "Ok" also count as success; any
                    // other status shows the setup prompt.
                    if (result.data.status.equals("ok", true)) {
                        Timber.d("Questions returned successfully")
                        handlePayrollVerificationResponse(result)
                    } else {
                        state = state.copy(showSetupMessage = true)
                    }
                }
                is ApiResponse.Error -> {
                    Timber.d("onErrorResponse")
                    state = state.copy(showSetupMessage = true)
                }
            }
        }
    }

    /**
     * The response's `message` is itself a JSON string, parsed here into the message list.
     */
    private fun handlePayrollVerificationResponse(response: ApiResponse.Success<StatusMessageResponse>) {
        try {
            val payrollMessageResponse =
                    serializer.deserialize<PayrollVerificationResponse>(
                        response.data.message,
                        object : TypeToken<PayrollVerificationResponse>() {}.type
                    )
            // A null list becomes empty, which sets showSetupMessage to true, the same as an empty
            // list from the server.
            val payrollMessages: List<PayrollMessage> = payrollMessageResponse.payrollMessages ?: listOf()
            state = state.copy(
                showSetupMessage = payrollMessages.isEmpty(),
                messages = payrollMessages
            )
        } catch (e: RalvorioException) {
            // On a parse failure, state keeps isLoading false and the earlier messages, and the
            // error is sent as a one-shot event.
            _event.setSingleEvent(PayrollConfirmationEvent.Error(e))
        }
    }

    private val _viewState: MutableLiveData<PayrollConfirmationViewState> = MutableLiveData<PayrollConfirmationViewState>()
    val viewState: LiveData<PayrollConfirmationViewState>
        get() = _viewState

    init {
        _viewState.value = state
    }

    /**
     * Each event is wrapped in SingleEvent, so it reaches observers once instead of being
     * redelivered on resubscription.
     */
    private val _event = MutableLiveData<SingleEvent<PayrollConfirmationEvent>>()
    val event: LiveData<SingleEvent<PayrollConfirmationEvent>>
        get() = _event

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    }
}
