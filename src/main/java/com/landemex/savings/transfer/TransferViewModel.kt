/*
 * Validates a requested amount, runs a transfer between two tip jars and keeps the screen's state.
 * That state lives in the SavedStateHandle under one key, so it can be restored after the process
 * is recreated. Each handler reads the current state, copies it with changed fields and writes it
 * back. Results reach the screen in two ways: state changes through stateLiveData, and one-time
 * outcomes as SingleEvent-wrapped events. The transfer call runs in viewModelScope. Its result
 * updates the shared SavingsUserModel before the success event is posted.
 */
package com.landemex.savings.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.savings.models.TipJar
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.models.mappings.toTipJar
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.TransferBetweenTipJarsRequest
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

import kotlinx.coroutines.launch

class TransferViewModel(
    private val fromTipJar: TipJar,
    private var toTipJar: TipJar,
    preFill: Boolean,
    private val savedStateHandle: SavedStateHandle,
    private val savingsUserModel: SavingsUserModel,
    private val savingsApi: SavingsApi
) : ViewModel() {

    private var initialState = TransferViewState(
        fromTipJar.name,
        fromTipJar.balanceAmount.formatMoney(),
        toTipJar.name,
        toTipJar.balanceAmount.formatMoney()
    )

    /**
     * getLiveData returns the saved value when there is one, and only uses initialState when
     * nothing is stored yet.
     */
    val stateLiveData: LiveData<TransferViewState> = savedStateHandle.getLiveData(STATE_KEY, initialState)
    private val _eventsLiveData = MutableLiveData<SingleEvent<TransferEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<TransferEvent>> = _eventsLiveData

    init {
        if (preFill) {
            // The LiveData keeps this value, so an observer that attaches after init still
            // receives the pre-fill with the full source balance.
            _eventsLiveData.setSingleEvent(TransferEvent.FillAmount(fromTipJar.balanceAmount))
        }
    }

    private fun setState(value: TransferViewState) = savedStateHandle.set(STATE_KEY, value)

    private fun getState() = savedStateHandle.get<TransferViewState>(STATE_KEY) ?: initialState

    /**
     * For example, an amount of 0 or null shows the input error, and 1500 against a balance of
     * 1000 shows the too-high error.
     */
    fun onTransferSelected(amount: Long?) {
        // Transfer amount must be non-null and positive
        if (amount == null || amount <= 0) return setState(
            getState().copy(
                inputErrorVisible = true,
                inputTooHighErrorVisible = false
            )
        )

        // Transfer amount must not be larger than source balance
        val transferCents = Cents(amount.toInt())
        if (transferCents > fromTipJar.balanceAmount) return setState(
            getState().copy(
                inputErrorVisible = false,
                inputTooHighErrorVisible = true
            )
        )

        // Both error flags are cleared as loading starts, so an earlier validation message does
        // not stay next to the spinner.
        setState(getState().copy(isLoading = true, inputErrorVisible = false, inputTooHighErrorVisible = false))

        viewModelScope.launch {
            val response = savingsApi.transfer(
                TransferBetweenTipJarsRequest(
                    sourceTipJarId = fromTipJar.tipJarId,
                    destinationTipJarId = toTipJar.tipJarId,
                    amountCents = transferCents.value
                )
            )
            // Loading is hidden before the branch, so both success and error clear the spinner.
            hideLoading()
            when (response) {
                is ApiResponse.Success -> {
                    // The response carries the updated jars, and they go into the shared model so
                    // other screens see the new balances.
                    savingsUserModel.addTipJars(response.data!!.tipJars.map { it.toTipJar() }, true)
                    postEvent(TransferEvent.TransferSuccess)
                }
                is ApiResponse.Error -> postEvent(TransferEvent.TransferError(response.error.toSavingsError()))
            }
        }
    }

    fun onToJarEditSelected() {
        // The source jar is removed from a copy of the list, so it can't be picked as the
        // destination and the shared list stays unchanged.
        val toTipJars = savingsUserModel.tipJars.toMutableList().apply { remove(fromTipJar) }
        postEvent(TransferEvent.ShowTransferJar(toTipJars))
    }

    fun onTransferJarUpdated(transferToJar: TipJar) {
        // The field is reassigned because the next transfer request reads toTipJar when it is
        // built.
        toTipJar = transferToJar
        setState(
            getState().copy(
                toTipJarName = toTipJar.name,
                toTipJarBalance = toTipJar.balanceAmount.formatMoney()
            )
        )
    }

    private fun postEvent(event: TransferEvent) {
        // postValue is used because this is called from inside the coroutine, and the SingleEvent
        // wrapper lets each event be handled once.
        _eventsLiveData.postValue(SingleEvent(event))
    }

    interface Factory {
        fun create(fromTipJar: TipJar, toTipJar: TipJar, preFill: Boolean, savedStateHandle: SavedStateHandle): TransferViewModel
    }

    private fun hideLoading() {
        setState(getState().copy(isLoading = false))
    }

    companion object {
        private const val STATE_KEY = "state"
    }
}
