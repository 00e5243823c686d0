/*
 * Loads payroll verification questions through nativeApi and decodes the JSON string carried in
 * the response message into PayrollVerificationResponse. It publishes the outcome as view state
 * through LiveData, and a RalvorioException thrown while decoding goes out as a single-use event
 * instead. Every state change goes through setState, which pushes a value only when it differs
 * from the current one. The companion also holds a savings-total helper and a composable switch
 * that reads and writes DebugCreditMonitoring.hasEnteredCooldown.
 */
package com.landemex.features.settings.payroll

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.creditmonitoring.DebugCreditMonitoring
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.PayrollVerificationResponse
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.savings.models.UserBalance
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlinx.coroutines.launch

class PayrollConfirmationViewModel(
    private val nativeApi: NativeApi,
    private val serializer: JsonSerializer
) : ViewModel() {

    /**
     * Current state kept apart from the LiveData so copy-based updates read the latest value
     * synchronously, even before an observer has received it.
     */
    private var state: PayrollConfirmationViewState
    private val _viewState = MutableLiveData<PayrollConfirmationViewState>()
    val viewState: LiveData<PayrollConfirmationViewState> = _viewState

    private val _event = MutableLiveData<SingleEvent<PayrollConfirmationEvent>>()
    val event: LiveData<SingleEvent<PayrollConfirmationEvent>> = _event

    /**
     * Starts with two false flags and no questions, so observers receive a value as soon as they
     * subscribe.
     */
    init {
        state = PayrollConfirmationViewState(false, false, emptyList())
        _viewState.value = state
    }

    /**
     * Unchanged values are skipped by equality, so repeated identical copies do not re-notify
     * observers.
     */
    fun setState(value: PayrollConfirmationViewState) {
        if (state != value) {
            state = value
            _viewState.value = value
        }
    }

    /**
     * Set once and never reset, so at most one load runs per ViewModel instance, even if the load
     * fails.
     */
    private var isDataLoadTriggered = false
    fun askServiceForPayrollQuestions() {
        viewModelScope.launch {
            // The flag is checked and set before the first suspension point, so a second call that
            // arrives while the request is in flight also returns early.
            if (isDataLoadTriggered) return@launch
            isDataLoadTriggered = true
            setState(state.copy(isLoading = true))
            val result = nativeApi.getPayrollVerification()
            // Loading is cleared before branching, so the success path and the error path both end
            // with isLoading false.
            setState(state.copy(isLoading = false))
            when (result) {
                is ApiResponse.Success -> {
                    // Matching ignores case, so "OK" and "Ok" count as success, while any other
                    // status, such as "error", sets hasError.
                    when (result.data.status.equals("ok", true)) {
                        true -> {
                            LoggerManagers.getManager().logDebugTo(
                                "Questions returned successfully", LoggerType.LOCAL
                            )
                            handlePayrollVerificationResponse(result)
                        }
                        false -> {
                            setState(state.copy(hasError = true))
                        }
                    }
                }
                is ApiResponse.Error -> {
                    LoggerManagers.getManager().logDebugTo(
                        "onErrorResponse", LoggerType.LOCAL
                    )
                    setState(state.copy(hasError = true))
                }
            }
        }
    }

    /**
     * Reads the response message as a JSON string and replaces the question list in state with the
     * decoded payroll messages.
     */
    private fun handlePayrollVerificationResponse(result: ApiResponse.Success<StatusMessageResponse>) {
        try {
            val jsonStr = result.data.message
            // The anonymous TypeToken subclass keeps the generic type at runtime for the
            // serializer.
            val type: Type = object : TypeToken<PayrollVerificationResponse>() {}.type
            val resp = serializer.deserialize<PayrollVerificationResponse>(jsonStr, type)
            // A null list becomes empty and therefore sets hasError to true, while a non-empty
            // list clears hasError and fills the questions.
            val header = resp.payrollMessages ?: emptyList()
            // An empty question list is reported as an error state
            setState(state.copy(hasError = header.isEmpty(), payrollQuestions = header))
        } catch (e: RalvorioException) {
            // Only RalvorioException is caught; the error goes out as an event and the view state is
            // left unchanged.
            _event.setSingleEvent(PayrollConfirmationEvent.Error(e))
        }
    }

    companion object {

        @JvmStatic
        fun getTotalSavings(balance: UserBalance): Cents =
            balance.pendingDepositTotal + balance.availableTotal

        @JvmStatic
        @Composable
        fun HasEnteredCooldownSection() {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                RalvorioText("Has entered cooldown at least once", RalvorioTypography.H3)

                // The weighted spacer takes the leftover width, which pushes the switch to the
                // row's end.
                Spacer(modifier = Modifier.weight(1F))

                // remember reads the global flag only on first composition, so a change made
                // elsewhere later is not picked up until the composable leaves and reenters
                // composition.
                var hasEnteredCooldown by remember {
                    mutableStateOf(DebugCreditMonitoring.hasEnteredCooldown)
                }

                Switch(
                    checked = hasEnteredCooldown,
                    onCheckedChange = {
                        DebugCreditMonitoring.hasEnteredCooldown = it
                        hasEnteredCooldown = it
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = RalvorioTheme.colors.buttonColorPressed,
                        checkedTrackColor = RalvorioTheme.colors.contentTertiary,
                        uncheckedThumbColor = RalvorioTheme.colors.contentTertiary,
                        uncheckedTrackColor = RalvorioTheme.colors.contentTertiary,
                    ),
                )
            }
        }
    }
}
