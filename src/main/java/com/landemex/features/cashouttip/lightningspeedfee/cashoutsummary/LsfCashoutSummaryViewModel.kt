/*
 * Builds the display state for a cash-out summary screen from fixed cash-out, tip and fee amounts,
 * and emits one-shot dismiss events. Every amount and visibility is computed once at construction
 * from feeWasWaived, and getInitialState turns them into strings alongside repository texts. The
 * state lives in SavedStateHandle under KEY_STATE, so a state already stored there is reused
 * instead of being rebuilt. Button handlers post events through SingleEvent so each event is
 * consumed once.
 */
package com.landemex.features.cashouttip.lightningspeedfee.cashoutsummary

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

internal class LsfCashoutSummaryViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val cashoutAmount: Cents,
    private val tipAmount: Cents,
    private val feeAmount: Cents,
    private val feeWasWaived: Boolean,
    private val repo: LightningSpeedFeeRepository
) : ViewModel() {

    /**
     * Total with nothing waived: for example, 2000 + 300 + 199 cents gives 2499. It is shown
     * struck through only when the fee was waived.
     */
    private val preWaivedTotalAmount = cashoutAmount.plus(tipAmount).plus(feeAmount)
    private val preWaivedTotalVisibility = if (feeWasWaived) View.VISIBLE else View.GONE
    /**
     * A waived fee is left out, so the same example gives 2300; without a waiver this equals
     * preWaivedTotalAmount.
     */
    private val totalAmount = if (feeWasWaived) cashoutAmount.plus(tipAmount) else preWaivedTotalAmount
    private val disclaimerText =
        if (feeWasWaived) repo.getCashoutSummaryHighTipDisclaimerText() else repo.getCashoutSummaryLowTipDisclaimerText()
    /**
     * The plain fee row and its struck-through variant are opposites: for a given feeWasWaived,
     * exactly one of them is VISIBLE.
     */
    private val feeAmountVisibility = if (feeWasWaived) View.GONE else View.VISIBLE
    private val feeAmountStrikeThruVisibility = if (feeWasWaived) View.VISIBLE else View.GONE

    /**
     * The cash-out text uses integer division on cents, so 2550 becomes "25", while the other
     * amounts keep their cents through forceShowCents.
     */
    private fun getInitialState() =
        LsfCashoutSummaryState(
            titleText = repo.getCashoutSummaryTitleText(),
            // Whole dollars only, cents are dropped
            cashoutAmountText = (cashoutAmount.value / 100).toString(),
            tipAmountText = tipAmount.formatMoney(forceShowCents = true),
            totalDescriptionText = repo.getCashoutSummaryTotalDescriptionText(),
            feeAmountText = feeAmount.formatMoney(forceShowCents = true),
            feeAmountVisibility = feeAmountVisibility,
            feeAmountStrikeThruText = feeAmount.formatMoney(forceShowCents = true)
                .plus("*"),
            feeAmountStrikeThruVisibility = feeAmountStrikeThruVisibility,
            preWaivedTotalAmountText = preWaivedTotalAmount.formatMoney(forceShowCents = true),
            preWaivedTotalVisibility = preWaivedTotalVisibility,
            totalAmountText = totalAmount.formatMoney(forceShowCents = true),
            disclaimerText = disclaimerText,
            primaryButtonText = repo.getCashoutSummaryCtaText()
        )

    private fun getCachedState() = savedStateHandle.get<LsfCashoutSummaryState>(KEY_STATE) ?: getInitialState()

    private fun setCachedState(state: LsfCashoutSummaryState) = savedStateHandle.set(KEY_STATE, state)

    /**
     * Each read calls getLiveData; the value from getCachedState is only used when KEY_STATE holds
     * nothing yet, otherwise the stored state is returned.
     */
    val state: LiveData<LsfCashoutSummaryState>
        get() = savedStateHandle.getLiveData(KEY_STATE, getCachedState())

    private val _event = MutableLiveData<SingleEvent<LsfCashoutSummaryEvent>>()
    val event: LiveData<SingleEvent<LsfCashoutSummaryEvent>>
        get() = _event

    fun onDismissButtonClicked() {
        _event.setSingleEvent(LsfCashoutSummaryEvent.Dismiss)
    }

    /**
     * Emits the same Dismiss event as the dismiss button.
     */
    fun onPrimaryButtonClicked() {
        _event.setSingleEvent(LsfCashoutSummaryEvent.Dismiss)
    }

    companion object {
        private const val KEY_STATE = "lsf_cash_out_summary_state"
    }
}
