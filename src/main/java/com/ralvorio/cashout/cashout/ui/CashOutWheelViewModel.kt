/*
 * Base view model for the cash-out wheel screen, keeping the screen state and the chosen amount in
 * two MutableStateFlows that are also exposed as LiveData. Subclasses supply the subheader text,
 * the current view state and whether the footer shows. One-shot outcomes, such as a selected
 * amount or a KYC result, go out as SingleEvent values on events. After startStatePersistence is
 * called, every emission of both flows is copied into the SavedStateHandle.
 */
package com.ralvorio.cashout.cashout.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.StyleableText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

abstract class CashOutWheelViewModel(
    open val savedStateHandle: SavedStateHandle
) : ViewModel() {

    abstract fun createSubHeaderText(): StyleableText

    abstract fun currentViewState(): CashOutViewState

    /**
     * Defaults to hidden; subclasses override it, and callers reach it through shouldShowFooter.
     */
    protected open fun showFooter(): Boolean {
        return false
    }

    fun shouldShowFooter(): Boolean = showFooter()

    protected var isLoading: Boolean = false

    /**
     * Starts from all-default values; the LiveData view collects the flow only while it has active
     * observers.
     */
    val viewStateFlow: MutableStateFlow<CashOutViewState> = MutableStateFlow(CashOutViewState())
    val viewStateLiveData: LiveData<CashOutViewState> = viewStateFlow.asLiveData()

    val amountStateFlow: MutableStateFlow<CashOutAmountViewState> = MutableStateFlow(CashOutAmountViewState())
    val amountLiveData: LiveData<CashOutAmountViewState> = amountStateFlow.asLiveData()

    private val singleEvents: MutableLiveData<SingleEvent<CashOutEvent>> = MutableLiveData()
    val events: MutableLiveData<SingleEvent<CashOutEvent>> = singleEvents

    fun emitAmountSelected() {
        val minAmountAllowedInCents = 0
        val maxAmountAllowedInCents = viewStateFlow.value.verticalTipDialViewState.maxAmountAllowedInCents

        // The lower bound is exclusive and the upper inclusive: with a max of 5000, an amount of 0
        // or 5001 yields null and no event, while 5000 emits OnAmountSelected with Cents(5000).
        val cashOutAmount = amountStateFlow.value.cashoutAmountInCents.takeIf { it > minAmountAllowedInCents && it <= maxAmountAllowedInCents }
        cashOutAmount?.run { singleEvents.setSingleEventValue(CashOutEvent.OnAmountSelected(Cents(this))) }
    }

    /** The KYC screen's answer: OK completes, CANCELED cancels, anything else failed. */
    fun onKycResult(result: ActivityResult) {
        singleEvents.setSingleEventValue(
            when (result.resultCode) {
                Activity.RESULT_OK -> CashOutEvent.CompletedKYC
                Activity.RESULT_CANCELED -> CashOutEvent.CancelKYC
                else -> CashOutEvent.FailedKYC
            }
        )
    }

    fun updateSubHeaderText() {
        // update retries on concurrent change, so createSubHeaderText may run more than once for a
        // single call.
        viewStateFlow.update { it.copy(subHeaderText = createSubHeaderText()) }
    }

    /** Set once CashOutRestoreStateAction has restored the state and started its persistence. */
    var statePersistenceStarted = false

    // Mirrors every state change into the saved state handle
    fun startStatePersistence() {
        // Each call starts new collectors in viewModelScope that end when the view model is
        // cleared; because these are StateFlows, the current values are written at once.
        viewStateFlow
            .onEach { savedStateHandle[CASH_OUT_VIEW_STATE_SAVED_STATE_KEY] = it }
            .launchIn(viewModelScope)
        amountStateFlow
            .onEach { savedStateHandle[CASH_OUT_AMOUNT_VIEW_STATE_KEY] = it }
            .launchIn(viewModelScope)
    }

    companion object {
        private const val CASH_OUT_VIEW_STATE_SAVED_STATE_KEY = "cash_out_view_state"
        private const val CASH_OUT_AMOUNT_VIEW_STATE_KEY = "cash_out_amount_view_state"
    }
}
