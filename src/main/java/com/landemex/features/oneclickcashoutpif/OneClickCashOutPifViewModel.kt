/*
 * Builds the dialog's display state from the repository and the icon use case, and turns user
 * actions into single events. The state is kept in SavedStateHandle under KEY_STATE: cachedState
 * reads and writes it there, and `state` observes the same key. As a result, each write reaches
 * observers and survives process death. onLoad starts an asynchronous chain fetch, so a confirm
 * made before that fetch finishes sends null chain data.
 */
package com.landemex.features.oneclickcashoutpif

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.pifcurrency.usecase.GetPifCurrencyIconSetUseCase
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.utils.formatMoney
import kotlinx.coroutines.launch

class OneClickCashOutPifViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repo: OneClickCashOutPifRepository,
    private val getPifIcons: GetPifCurrencyIconSetUseCase
) : ViewModel() {

    /**
     * This has no value until loadState first writes through cachedState.
     */
    val state: LiveData<OneClickCashOutPifState> = savedStateHandle.getLiveData(KEY_STATE)

    private val _event = MutableLiveData<SingleEvent<OneClickCashOutPifEvent>>()
    val event: LiveData<SingleEvent<OneClickCashOutPifEvent>> = _event

    /**
     * This is null until the fetch launched in loadPifChain completes, and it stays null if that
     * fetch fails.
     */
    private var pifChainData: PifChainData? = null

    // Backed by the saved state so it survives process death
    private var cachedState: OneClickCashOutPifState
        get() = savedStateHandle.get<OneClickCashOutPifState>(KEY_STATE) ?: OneClickCashOutPifState()
        set(value) = savedStateHandle.set(KEY_STATE, value)

    /**
     * loadPifChain only launches the fetch and returns, so loadState runs before pifChainData is
     * set.
     */
    fun onLoad() {
        loadPifChain()
        loadState()
    }

    fun onDismissButtonClicked() {
        repo.incrementCashOutDismissalCount()
        _event.setSingleEvent(OneClickCashOutPifEvent.Dismiss)
    }

    fun onAgreementTextClicked() {
        _event.setSingleEvent(
            OneClickCashOutPifEvent.OnTermsAndConditionsClicked(
                repo.termsAndConditionsAgreementText
            )
        )
    }

    /**
     * Confirm does not increment the dismissal count, and it passes pifChainData even if it is
     * still null.
     */
    fun onConfirmButtonClicked() {
        _event.setSingleEvent(
            OneClickCashOutPifEvent.OnRepeatCashOutButtonClicked(
                repo.cashOut,
                pifChainData
            )
        )
        _event.setSingleEvent(OneClickCashOutPifEvent.Dismiss)
    }

    fun onDenyButtonClicked() {
        repo.incrementCashOutDismissalCount()
        _event.setSingleEvent(OneClickCashOutPifEvent.OnNewCashOutButtonClicked)
        _event.setSingleEvent(OneClickCashOutPifEvent.Dismiss)
    }

    /**
     * Cancel only records a dismissal and emits no event.
     */
    fun onCanceled() {
        repo.incrementCashOutDismissalCount()
    }

    private fun loadPifChain() {
        viewModelScope.launch {
            // getOrNull turns a failed fetch into null.
            pifChainData = repo.fetchPifChain().getOrNull()
        }
    }

    private fun loadState() {
        val cashOut = repo.cashOut
        val subHeader = repo.subHeader

        // All nine fields are overwritten here, so a restored saved state is replaced by fresh
        // repository values on every load.
        cachedState = cachedState.copy(
            header = repo.header,
            subHeader = subHeader.first,
            subHeaderBold = subHeader.second,
            cashOutString = cashOut.cashoutAmount.formatMoney(),
            tipString = cashOut.tipAmount.formatMoney(),
            pifIcons = getPifIcons.execute(),
            pifHeadCount = cashOut.pifHeadCount,
            confirmButtonText = repo.confirmButtonText,
            denyButtonText = repo.denyButtonText
        )
    }

    companion object {
        private const val KEY_STATE = "state"
    }

}
