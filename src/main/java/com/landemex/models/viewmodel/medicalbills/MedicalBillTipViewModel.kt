/*
 * Tracks which tip button the user picked in a bill tip dialog and converts that choice to an
 * amount. updateTipSelection publishes the clicked view id as the current selection and the former
 * id as the previous selection, so the screen can restyle both buttons. getSelectedTipValue maps
 * the current id to one of four fixed cent amounts, and the selection is saved to and replayed
 * from the bundle.
 */
package com.landemex.models.viewmodel.medicalbills

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.R
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.extensions.setOnceThenNull
import com.ralvorio.core.models.Cents

class MedicalBillTipViewModel : StateHandlingBaseViewModel() {

    enum class BillTipDialogEvent {
        CLOSE
    }

    companion object {
        const val TIP_AMOUNT_CENTS_OPTION_1 = 500
        const val TIP_AMOUNT_CENTS_OPTION_2 = 1000
        const val TIP_AMOUNT_CENTS_OPTION_3 = 1500
        const val TIP_AMOUNT_CENTS_OPTION_4 = 2000
        const val KEY_USER_SELECTION = "#KEY_USER_SELECTION"
    }

    private val _currentTipSelection = MutableLiveData<Int>()
    private val _previousSelection = MutableLiveData<Int>()

    val currentTipSelection: LiveData<Int> = _currentTipSelection
    val previousSelection: LiveData<Int> = _previousSelection

    private val _billTipDialogEvent: MutableLiveData<BillTipDialogEvent> = MutableLiveData()
    val billTipDialogEvent: LiveData<BillTipDialogEvent> = _billTipDialogEvent
    /**
     * -1 means nothing selected yet; this field is set immediately, while the posted LiveData
     * values arrive later.
     */
    private var userCurrentSelectionViewId: Int = -1

    fun handleBillTipDialogEvent(event: BillTipDialogEvent) {
        _billTipDialogEvent.setOnceThenNull(event)
    }

    fun updateTipSelection(viewId: Int) {
        // Example: tapping tip_1 then tip_3 posts no previous value first, then tip_1 as previous
        // with tip_3 as current.
        if (userCurrentSelectionViewId != -1) {
            _previousSelection.postValue(userCurrentSelectionViewId)
        }
        _currentTipSelection.postValue(viewId)
        userCurrentSelectionViewId = viewId
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        savedInstanceState?.putInt(KEY_USER_SELECTION, userCurrentSelectionViewId)
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // Replays the saved id through updateTipSelection so the current-selection LiveData is
        // filled again.
        savedInstanceState?.getInt(KEY_USER_SELECTION)?.let { updateTipSelection(it) }
    }

    /**
     * Any id other than the four tip buttons, including null before any selection, yields
     * Cents(0).
     */
    fun getSelectedTipValue(): Cents = when(currentTipSelection.value){
        R.id.fragment_medicalbilltip_button_tip_1 -> {Cents(TIP_AMOUNT_CENTS_OPTION_1)}
        R.id.fragment_medicalbilltip_button_tip_2 -> {Cents(TIP_AMOUNT_CENTS_OPTION_2)}
        R.id.fragment_medicalbilltip_button_tip_3 -> {Cents(TIP_AMOUNT_CENTS_OPTION_3)}
        R.id.fragment_medicalbilltip_button_tip_4 -> {Cents(TIP_AMOUNT_CENTS_OPTION_4)}
        else -> { Cents(0) }
    }

}
