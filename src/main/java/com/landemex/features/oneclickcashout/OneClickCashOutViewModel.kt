/*
 * Drives the one-click cash-out prompt. It builds the display text from the repository's CashOut
 * and keeps that text in a SavedStateHandle, so the state LiveData survives process recreation.
 * onLoad must run first: it fills the text and starts a background fetch of PIF chain data. User
 * actions become single-use events; the confirm action carries the cash-out and whatever chain
 * data has arrived by then. Deny and cancel both add to the repository's dismissal count.
 */
package com.landemex.features.oneclickcashout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent

import kotlinx.coroutines.launch

class OneClickCashOutViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repo: OneClickCashOutRepository
) : ViewModel() {

    /**
     * Stays null until the fetch finishes, and stays null if the fetch fails.
     */
    private var pifChainData: PifChainData? = null

    //region Live data
    val state: LiveData<OneClickCashOutState> = savedStateHandle.getLiveData("state")

    private val _event = MutableLiveData<SingleEvent<OneClickCashOutEvent>>()
    val event: LiveData<SingleEvent<OneClickCashOutEvent>>
        get() = _event

    //endregion

    //region State
    private var cachedState: OneClickCashOutState
        get() = savedStateHandle.get<OneClickCashOutState>("state") ?: OneClickCashOutState()
        set(value) = savedStateHandle.set(
            "state",
            value
        )

    /**
     * Read once, when the view model is built, so later changes inside the repository are not
     * picked up here.
     */
    private val cashOut: CashOut = repo.cashOut

    //endregion

    //region Machine life cycle
    fun onLoad() {
        // The text is set without waiting, while the chain fetch runs on its own in
        // viewModelScope.
        setUpState()
        fetchPifChain()
    }

    private fun fetchPifChain() {
        viewModelScope.launch {
            // getOrNull turns a failed result into null, so a failure is silently dropped here.
            pifChainData = repo.fetchPifChain().getOrNull()
        }
    }

    private fun setUpState() {
        val (subHeader, boldSubHeader) = repo.getSubHeader(
            cashOut.tipAmount,
            cashOut.pifHeadCount
        )
        // This goes through the cachedState setter, which writes to the "state" key and so pushes
        // the new value to the state LiveData.
        cachedState = cachedState.copy(
            title = repo.getTitle(),
            header = repo.getHeader(cashOut.cashoutAmount),
            subHeader = subHeader,
            subHeaderBold = boldSubHeader,
            confirmButtonText = repo.getConfirmButtonText(),
            denyButtonText = repo.getDenyButtonText()
        )
    }

    fun onTermsAndConditionsClicked() {
        val termsAndConditionsAgreementText = repo.getTermsAndConditionsAgreementText()
        _event.setSingleEvent(
            OneClickCashOutEvent.OnTermsAndConditionsClicked(
                termsAndConditionsAgreementText
            )
        )
    }

    fun onConfirmButtonClicked() {
        // If confirm is tapped before fetchPifChain completes, pifChainData is still null when it
        // is sent.
        _event.setSingleEvent(OneClickCashOutEvent.OnRepeatCashOutButtonClicked(cashOut, pifChainData))
        // Dismiss is posted after the cash-out event, so the prompt closes after the repeat
        // cash-out is handed off.
        _event.setSingleEvent(OneClickCashOutEvent.Dismiss)
    }

    fun onDenyButtonClicked() {
        // The dismissal count grows on deny and on cancel, but not on confirm.
        repo.incrementCashOutDismissalCount()
        _event.setSingleEvent(OneClickCashOutEvent.OnNewCashOutButtonClicked)
        _event.setSingleEvent(OneClickCashOutEvent.Dismiss)
    }

    fun onCancel() {
        repo.incrementCashOutDismissalCount()
    }


    //endregion
}
