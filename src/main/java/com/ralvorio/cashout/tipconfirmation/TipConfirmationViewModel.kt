/*
 * Formats the cash-out, the tip and their sum as money strings once at construction. When
 * publishViewState is called, it builds the bottom sheet view state from those strings plus the
 * tip action copy from config. It stores that state in the SavedStateHandle under one key and
 * pushes it to the LiveData the screen observes. viewState holds no value until the first publish.
 * A separate event LiveData carries tip confirmation events posted by code in the module.
 */
package com.ralvorio.cashout.tipconfirmation

import com.ralvorio.ui.util.style.StyleableText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TipConfirmationViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted("payload") cashoutAmountInCents: Int,
    @Assisted("bottomSheet") tipAmountInCents: Int,
    cashoutE32ConfigVars: CashoutE32ConfigVars
) : ViewModel() {
    private val savedStateHandle: SavedStateHandle
    private val cashoutAmount: String
    internal val tipAmountInCents: Int
    private val tipValue: String
    private val totalAmount: String
    private val cashoutE32ConfigVars: CashoutE32ConfigVars

    /** The bottom sheet view state backing. We save this using saved state handles */
    private val savedState: MutableLiveData<TipConfirmationViewState?>

    /** The view state. */
    private val mutableViewState: MutableLiveData<TipConfirmationViewState?>

    val viewState: LiveData<TipConfirmationViewState?>?

    internal val mutableEvent = MutableLiveData<SingleEvent<TipConfirmationEvent>>()
    /**
     * Read-only view of mutableEvent, which code inside the module posts to.
     */
    val event: LiveData<SingleEvent<TipConfirmationEvent>> = mutableEvent

    init {
        this.savedStateHandle = savedStateHandle
        this.cashoutAmount = Cents(cashoutAmountInCents).formatMoney()
        this.tipValue = Cents(tipAmountInCents).formatMoney()
        // Cents are added before formatting, so 2000 plus 300 formats as 2300 cents.
        this.totalAmount = Cents(cashoutAmountInCents + tipAmountInCents).formatMoney()
        this.tipAmountInCents = tipAmountInCents
        this.cashoutE32ConfigVars = cashoutE32ConfigVars
        // getLiveData binds this LiveData to the KEY_STATE entry, so it holds whatever is saved
        // under that key, including after the handle is restored.
        this.savedState = savedStateHandle.getLiveData(KEY_STATE)
        this.mutableViewState = MutableLiveData<TipConfirmationViewState?>()
        this.viewState = mutableViewState
    }

    /**
     * Rebuilds the state each time from fields fixed in init, so repeated calls publish equal
     * states. The handle write keeps the state for restoration, and the LiveData write notifies
     * observers. Setting value must happen on the main thread.
     */
    fun publishViewState() {
        val state = TipConfirmationViewState.create(
            StyleableText(2131953150),
            cashoutAmount,
            tipValue,
            totalAmount,
            cashoutE32ConfigVars.transferOutTipActionCopy
        )
        savedStateHandle[KEY_STATE] = state
        mutableViewState.value = state
    }

    // Assisted injection.
    @AssistedFactory
    interface Factory {
        /**
         * Dagger fills in the config vars. The "payload" and "bottomSheet" qualifiers tell the two
         * Int parameters apart so each one matches its constructor parameter.
         */
        fun create(
            savedStateHandle: SavedStateHandle,
            @Assisted("payload") cashoutAmountInCents: Int,
            @Assisted("bottomSheet") tipAmountInCents: Int
        ): com.ralvorio.cashout.tipconfirmation.TipConfirmationViewModel?
    }

    companion object {
        /**
         * Shared by the getLiveData binding in init and the write in publishViewState, so both
         * refer to the same saved entry.
         */
        private const val KEY_STATE: String = "key_state"
    }
}
