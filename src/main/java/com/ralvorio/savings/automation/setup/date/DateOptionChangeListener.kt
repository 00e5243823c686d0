/*
 * Writes the date picked in the number picker back into the funnel data repository, storing both
 * the chosen date and its index.
 */
package com.ralvorio.savings.automation.setup.date

import android.widget.NumberPicker
import com.ralvorio.core.Result
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import java.time.LocalDate

class DateOptionChangeListener(private val dialog: AutomaticDateSelectorDialog, private val dateOptions: List<LocalDate>) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        val viewModel = dialog.autoSaveSetupViewModel
        // newVal is safe as an index because the picker's range is 0 to size - 1 of this same
        // list.
        val newDate = dateOptions[newVal]

        val repository = viewModel.funnelDataRepository
        // Assumes the repository already holds a Result.Success; any other Result makes this cast
        // throw.
        val funnelData = (repository.dataFlow.value as Result.Success<FunnelData>).data
        // The index is stored as the skip count: picking the third option, index 2, records 2
        // skips.
        val firstTransferModel = funnelData.firstTransferModel.copy(
            firstScheduledTransfer = newDate,
            firstTransferSkips = newVal
        )
        repository.update(FunnelDataUpdateRequest(firstTransferModel = firstTransferModel))
    }

}
