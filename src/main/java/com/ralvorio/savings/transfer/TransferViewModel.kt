package com.ralvorio.savings.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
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
    val mutableEvents = MutableLiveData<SingleEvent<TransferEvent>>()
    val events: LiveData<SingleEvent<TransferEvent>> = mutableEvents

    private val initialState = TransferViewState(
        fromTipJarName = fromTipJar.name,
        fromTipJarBalance = fromTipJar.balanceAmount.formatMoney(),
        toTipJarName = toTipJar.name,
        toTipJarBalance = toTipJar.balanceAmount.formatMoney()
    )

    /**
     * State lives in the SavedStateHandle under KEY_STATE, so it survives process death;
     * initialState applies only when nothing was saved.
     */
    val stateLiveData: LiveData<TransferViewState> = savedStateHandle.getLiveData(KEY_STATE, initialState)

    init {
        if (preFill) {
            // init runs once per ViewModel instance, so a configuration change does not refill the
            // amount.
            mutableEvents.setSingleEventValue(TransferEvent.FillAmount(fromTipJar.balanceAmount))
        }
    }

    internal interface Factory {
        fun create(fromTipJar: TipJar, toTipJar: TipJar, preFill: Boolean, savedStateHandle: SavedStateHandle): TransferViewModel
    }

    /**
     * Reads the handle directly, with the same fallback as stateLiveData, so callers copy the
     * latest saved state.
     */
    fun currentState(): TransferViewState = savedStateHandle[KEY_STATE] ?: initialState

    companion object {
        const val KEY_STATE = "state"
    }
}
