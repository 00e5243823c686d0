/*
 * Holds the transfer screen's state and logic: the source and target jars, a view state kept in
 * SavedStateHandle under KEY_STATE, and a stream of one-off events. Every state change is a copy
 * of currentState() written back to SavedStateHandle, which pushes it through stateLiveData to the
 * observer. Button handlers validate the amount, call the savings API in viewModelScope, refresh
 * the cached jars on success, and emit success or error events.
 */
package com.ralvorio.savings.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.models.Cents
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.model.TipJarTransferRequest
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.models.mappings.toTipJar
import kotlinx.coroutines.launch
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class TransferViewModel(
    val fromTipJar: TipJar,
    var toTipJar: TipJar,
    preFill: Boolean,
    val savedStateHandle: SavedStateHandle,
    val savingsUserModel: SavingsUserModel,
    val savingsApi: SavingsApi
) : ViewModel() {
    /**
     * Public and mutable so code outside the class can post events; observers should read events
     * instead.
     */
    val mutableEvents = MutableLiveData<SingleEvent<TransferEvent>>()
    val events: LiveData<SingleEvent<TransferEvent>> = mutableEvents

    /**
     * Balances are formatted once from the jars given at construction, so they do not change after
     * a transfer.
     */
    private val initialState = TransferViewState(
        fromTipJarName = fromTipJar.name,
        fromTipJarBalance = fromTipJar.balanceAmount.formatMoney(),
        toTipJarName = toTipJar.name,
        toTipJarBalance = toTipJar.balanceAmount.formatMoney()
    )

    /**
     * Restores a saved state if one exists, otherwise starts from initialState; each later write
     * to KEY_STATE is delivered here.
     */
    val stateLiveData: LiveData<TransferViewState> = savedStateHandle.getLiveData(KEY_STATE, initialState)

    init {
        // With preFill set, the source's full balance is queued as an amount-fill event as soon as
        // the view model exists.
        if (preFill) {
            mutableEvents.setSingleEventValue(TransferEvent.FillAmount(fromTipJar.balanceAmount))
        }
    }

    /**
     * Created with the jars and prefill flag read from the launching intent plus the screen's
     * SavedStateHandle.
     */
    internal interface Factory {
        fun create(fromTipJar: TipJar, toTipJar: TipJar, preFill: Boolean, savedStateHandle: SavedStateHandle): TransferViewModel
    }

    /**
     * Fills the amount with the whole source balance.
     */
    fun onMaxClicked() {
        mutableEvents.setSingleEventValue(TransferEvent.FillAmount(fromTipJar.balanceAmount))
    }

    /** Offers every tip jar but the source, from a copy so the model's own list is unchanged. */
    fun onSelectionClicked() {
        val tipJars = savingsUserModel.tipJars.toMutableList().apply { remove(fromTipJar) }
        mutableEvents.setSingleEventValue(TransferEvent.ShowTransferJar(tipJars))
    }

    /**
     * A null, zero or negative amount shows the input error; one above the source balance shows the
     * too-high error without calling the API.
     */
    fun onNextButtonClicked(amount: Long?) {
        if (amount == null || amount <= 0L) {
            savedStateHandle[KEY_STATE] = currentState().copy(inputErrorVisible = true, inputTooHighErrorVisible = false)
            return
        }
        // The amount is taken as cents, so 250 means 2.50 in the source's currency before it is
        // compared with the balance.
        val cents = Cents(amount.toInt())
        if (cents > fromTipJar.balanceAmount) {
            savedStateHandle[KEY_STATE] = currentState().copy(inputErrorVisible = false, inputTooHighErrorVisible = true)
            return
        }
        // Loading is set and both errors are cleared before the request so the screen shows
        // progress only.
        savedStateHandle[KEY_STATE] =
            currentState().copy(inputErrorVisible = false, inputTooHighErrorVisible = false, isLoading = true)
        viewModelScope.launch {
            val result = savingsApi.transfer(TipJarTransferRequest(fromTipJar.tipJarId, toTipJar.tipJarId, cents.value))
            // Cleared before handling the result, so the spinner stops whichever way the call
            // ends.
            savedStateHandle[KEY_STATE] = currentState().copy(isLoading = false)
            when (result) {
                is ApiResponse.Success -> {
                    // The cached jars are replaced with the server's list before success is
                    // signalled, so the next screen sees new balances.
                    savingsUserModel.replaceTipJars(ArrayList(result.data.tipJars.map { it.toTipJar() }))
                    mutableEvents.setSingleEventValue(TransferEvent.TransferSuccess)
                }
                is ApiResponse.Error -> mutableEvents.setSingleEventValue(
                    TransferEvent.TransferError(result.error.toSavingsError(false))
                )
            }
        }
    }

    /**
     * Falls back to initialState when nothing is stored yet, so copies always start from a full
     * state.
     */
    fun currentState(): TransferViewState = savedStateHandle[KEY_STATE] ?: initialState

    companion object {
        /**
         * The single SavedStateHandle key under which the whole view state is stored.
         */
        const val KEY_STATE = "state"
    }
}
