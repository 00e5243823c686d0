package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.splitfunnelatmpin.PinInputState
import com.ralvorio.card.screens.splitfunnelatmpin.SplitFunnelATMPinSetUpEvent
import com.ralvorio.card.tracker.upgradeflow.SplitFunnelATMPinSetUpTracker
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.data.card.repos.pcicard.PciCardRepository
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the ATM PIN twice for the split-funnel activation: the first entry is kept, and only a
 * matching second entry is sent to the PCI card repository (see confirmPin).
 */
class SplitFunnelATMPinSetUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val cardToken: String,
    cardLastFour: String,
    val userEnteredFlowFromSettings: Boolean,
    internal val cardUpgradeConfigVars: CardUpgradeConfigVars,
    internal val pciCardRepository: PciCardRepository,
    internal val tracker: SplitFunnelATMPinSetUpTracker,
    private val appEventRepository: AppEventRepository,
    internal val rumTracker: ContextRumTraceManager,
) : ViewModel() {

    internal val scope: CoroutineScope get() = viewModelScope

    internal val _pinInputState = MutableLiveData(
        PinInputState(cardToken = cardToken, cardLastFour = LastFour(cardLastFour))
    )
    val pinInputState: LiveData<PinInputState> = _pinInputState

    internal val _event = MutableLiveData<SingleEvent<SplitFunnelATMPinSetUpEvent>>()
    val event: LiveData<SingleEvent<SplitFunnelATMPinSetUpEvent>> = _event

    /**
     * Null while the first entry is awaited; set once it is given, so the next entry is the
     * confirmation.
     */
    private var firstPin: String? = null

    init {
        tracker.trackEnterPinScreenViewed()
    }

    fun onATMPinEntered(pin: String) {
        _pinInputState.value = _pinInputState.value?.copy(showATMPinErrorText = false)
        val enteredPin = firstPin
        if (enteredPin == null) {
            firstPin = pin
            _event.setSingleEvent(SplitFunnelATMPinSetUpEvent.NavigateToATMConfirmScreen)
        } else if (enteredPin == pin) {
            confirmPin(cardToken, pin)
        } else {
            _pinInputState.value = _pinInputState.value?.copy(showPinMismatchModal = true)
        }
    }

    fun onATMPinSkipped() {
        _event.setSingleEvent(SplitFunnelATMPinSetUpEvent.NavigateToActivationSuccessScreen)
    }

    /**
     * Closes the mismatch modal and starts over from the first entry.
     */
    fun onClickConfirmTryAgain() {
        _pinInputState.value = _pinInputState.value?.copy(showPinMismatchModal = false)
        _event.setSingleEvent(SplitFunnelATMPinSetUpEvent.NavigateToATMInputScreen)
    }

    /**
     * Leaving the confirm screen drops the first entry, so the input screen asks for it again.
     */
    fun handleBackPress() {
        if (firstPin != null) {
            firstPin = null
            _pinInputState.value = _pinInputState.value?.copy(
                showATMPinErrorText = false,
                showPinMismatchModal = false,
            )
            tracker.trackEnterPinScreenViewed()
        }
    }

    internal fun displayPinInputError() {
        _pinInputState.value = _pinInputState.value?.copy(
            showATMPinLoading = false,
            showATMPinErrorText = true,
        )
    }

    fun onNavigateToNextScreen() {
        _event.setSingleEvent(SplitFunnelATMPinSetUpEvent.ExitFlow)
    }

    interface Factory {
        fun create(
            handle: SavedStateHandle,
            cardId: String,
            screenSource: String,
            cashoutActivation: Boolean,
        ): SplitFunnelATMPinSetUpViewModel

        fun dispatch(key: Int, vararg args: Any?): Any?
    }
}
