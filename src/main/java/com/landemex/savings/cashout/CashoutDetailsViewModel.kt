/*
 * Drives the cashout confirmation screen. Screen state lives in the SavedStateHandle under "state"
 * and is exposed as LiveData, while navigation and error outcomes go through a separate one-shot
 * event stream. Confirming with the legal box unticked only shows the legal error. Otherwise it
 * sets loading, calls the repository in viewModelScope, clears loading and emits either a success
 * event or a mapped error. Suggestion clicks emit an onboarding event without touching state.
 */
package com.landemex.savings.cashout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import kotlinx.coroutines.launch

class CashoutDetailsViewModel(
    private val amount: Cents,
    private val savedStateHandle: SavedStateHandle,
    private val savingsApiRepository: SavingsApiRepository
) : ViewModel() {

    private val initialState: CashoutDetailsState = CashoutDetailsState(
        amount = amount
    )

    /**
     * getLiveData stores initialState only when the key is absent, so a restored state takes
     * precedence over the constructor amount.
     */
    val stateLiveData: LiveData<CashoutDetailsState> = savedStateHandle.getLiveData("state", initialState)
    private val _eventLiveData = MutableLiveData<SingleEvent<CashoutDetailsEvent>>()
    val eventLiveData: LiveData<SingleEvent<CashoutDetailsEvent>> = _eventLiveData

    // Backed by the SavedStateHandle so the state survives process death
    private var state: CashoutDetailsState
        set(value) { savedStateHandle["state"] = value }
        get() = savedStateHandle["state"] ?: initialState


    fun onLegalChecked(checked: Boolean) {
        // Any checkbox change hides the legal error, so the error stays visible only until the
        // user next toggles.
        state = state.copy(isLegalChecked = checked, isLegalErrorVisible = false)
    }

    fun onConfirmClicked() {
        if (!state.isLegalChecked) {
            state = state.copy(isLegalErrorVisible = true)
            return
        } else {
            state = state.copy(isLoading = true)
        }

        viewModelScope.launch {
            // Sends the amount held in state; the onboarding event at onSuggestionClicked uses the
            // constructor amount instead.
            val response = savingsApiRepository.addCashoutTip(state.amount)
            // Cleared before branching so both success and failure leave isLoading false.
            state = state.copy(isLoading = false)
            when (response) {
                is Try.Success -> _eventLiveData.setSingleEvent(CashoutDetailsEvent.Success(
                    state.amount,
                    response.value.privateAccount,
                    response.value.userData,
                    response.value.newTipJar))
                is Try.Failure -> _eventLiveData.setSingleEvent(CashoutDetailsEvent.Error(response.exception.toSavingsError()))
            }
        }

    }

    fun onOtherSuggestionClicked() {
        onSuggestionClicked(DEFAULT_JAR_NAME)
    }

    fun onSuggestionClicked(suggestion: String) {
        _eventLiveData.setSingleEvent(CashoutDetailsEvent.ShowTipYourselfOnboarding(
            suggestion,
            amount
        ))
    }

    /**
     * Callers supply only amount and handle; the implementation must provide the repository the
     * constructor needs.
     */
    interface Factory {
        fun create(
            amount: Cents,
            savedStateHandle: SavedStateHandle
        ): CashoutDetailsViewModel
    }

    companion object {
        const val DEFAULT_JAR_NAME = "My Tip Jar"
    }

}
