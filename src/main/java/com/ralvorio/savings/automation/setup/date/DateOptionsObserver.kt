/*
 * Pushes selector state into the dialog's number picker: one formatted label per date, a range of
 * 0 to size - 1, the stored skip count as the selection, and a new change listener bound to this
 * date list.
 */
package com.ralvorio.savings.automation.setup.date

import com.ralvorio.savings.utils.formatDate

class DateOptionsObserver(
    private val dialog: AutomaticDateSelectorDialog
) : (AutomaticDateSelectorState) -> Unit {

    override fun invoke(state: AutomaticDateSelectorState) {
        val dateOptions = state.dateOptions
        val firstTransferSkips = state.firstTransferSkips
        // If the picker view does not exist, the state is ignored.
        val picker = dialog.datePicker ?: return

        picker.displayedValues = dateOptions.map { it.formatDate("MMM d, yyyy") }.toTypedArray()
        picker.minValue = 0
        picker.maxValue = dateOptions.size - 1
        picker.value = firstTransferSkips
        picker.wrapSelectorWheel = false
        // Replaced on every update so listener indexes match the list currently shown.
        picker.setOnValueChangedListener(DateOptionChangeListener(dialog, dateOptions))
    }

}
