/*
 * Turns tip-wheel input into one-shot events for the view. updateTipValue remembers the amount in
 * cents and emits it as whole dollars plus a formatted string, while the button and response
 * handlers re-emit that remembered amount. Nothing is written to the saved-state Bundle, so
 * selectedAmount starts again at zero after a restore.
 */
package com.landemex.models.viewmodel.medicalbills

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsTipWheelEvent
import com.landemex.util.formatMoney
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.models.Cents

class MedicalBillingTipWheelViewModel : StateHandlingBaseViewModel() {

    private val _event = MutableLiveData<SingleEvent<MedBillsTipWheelEvent>>()
    val event: LiveData<SingleEvent<MedBillsTipWheelEvent>> = _event
    private var selectedAmount = Cents(0)

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // no-op
    }

    /**
     * Integer division drops the cents from the first value; e.g. 1599 gives 15 while the
     * formatted string keeps the full amount.
     */
    fun updateTipValue(tipAmountInCents: Int) {
        selectedAmount = Cents(tipAmountInCents)
        _event.setSingleEvent(
            MedBillsTipWheelEvent.UpdateTipValue(
                tipAmountInCents / 100,
                tipAmountInCents.formatMoney(false)
            )
        )
    }

    /**
     * Dialog events are forwarded unchanged, so the view receives them through the same stream.
     */
    fun handleBillTipDialogEvent(event: MedBillsTipWheelEvent) {
        _event.setSingleEvent(event)
    }

    fun onTipButtonClick() {
        _event.setSingleEvent(MedBillsTipWheelEvent.TipButtonClick(selectedAmount))
    }

    fun handleRealTipResponse() {
        _event.setSingleEvent(MedBillsTipWheelEvent.RealTipComplete(selectedAmount))
    }

    fun handleCoveredTipResponse() {
        // "No thanks" is enabled only when a positive tip has been picked; at zero the flag is
        // false.
        val enableNoThanks = selectedAmount.compareTo(Cents(0)) > 0
        _event.setSingleEvent(MedBillsTipWheelEvent.CoveredTipComplete(enableNoThanks))
    }
}
