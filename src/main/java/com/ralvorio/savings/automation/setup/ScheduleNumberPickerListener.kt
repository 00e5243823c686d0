/*
 * Handles value changes from the schedule dialog's number pickers, and the kind chooses the
 * behaviour. Kind 0 maps the picked index to a schedule day, recomputes the first transfer date
 * and writes both to the funnel repository. Kind 1 maps the index to a ScheduleType for the view
 * model, and other kinds pass the raw value to an Int callback. The target must match the kind.
 * Kind 0 also needs loaded funnel data and a Content footer, or its casts throw.
 */
package com.ralvorio.savings.automation.setup

import android.widget.NumberPicker
import com.ralvorio.core.Result
import com.ralvorio.data.savings.funnel.FirstTransferModel
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType

// kind 0: schedule day picker, kind 1: schedule type picker, otherwise the new value goes to a callback
internal class ScheduleNumberPickerListener(
    private val target: Any,
    private val kind: Int
) : NumberPicker.OnValueChangeListener {

    private inline fun onDayValueChange(oldVal: Int, newVal: Int) {
        val dialog = target as AutomaticScheduleDialog
        val viewModel = dialog.viewModel
        val funnelDataRepository = viewModel.funnelDataRepository
        // This cast throws unless the repository currently holds a Success.
        val funnelData = (funnelDataRepository.dataFlow.value as Result.Success<FunnelData>).data
        // Monthly pickers list days 1..28 followed by "last day"; otherwise Monday..Friday
        val day: ScheduleDay = if (funnelData.scheduleType == ScheduleType.MONTHLY) {
            // Index 0 gives Day(1), index 27 gives Day(28), and index 28 or above gives LastDay.
            if (newVal < 28) ScheduleDay.Day(newVal + 1) else ScheduleDay.LastDay
        } else {
            // Indexes 0 to 3 map to Monday through Thursday, and every higher index gives Friday.
            when (newVal) {
                0 -> ScheduleDay.Monday
                1 -> ScheduleDay.Tuesday
                2 -> ScheduleDay.Wednesday
                3 -> ScheduleDay.Thursday
                else -> ScheduleDay.Friday
            }
        }
        // The earlier first scheduled transfer is kept only when the picked day equals the stored
        // day. Picking a different day makes it null.
        val firstScheduledTransfer =
            funnelData.scheduleDay.takeIf { it == day }?.let { funnelData.firstTransferModel }?.firstScheduledTransfer
        val scheduleType = funnelData.scheduleType
        val calculateFirstTransferUseCase = viewModel.calculateFirstTransferUseCase
        // The next transfer date comes from the stored schedule type and the newly picked day.
        val nextTransferDate = calculateFirstTransferUseCase.nextTransferDate(
            schedule = scheduleType,
            date = day
        )
        val firstTransferModel = FirstTransferModel(
            firstTransfer = nextTransferDate,
            firstScheduledTransfer = firstScheduledTransfer
        )
        funnelDataRepository.update(
            FunnelDataUpdateRequest(
                scheduleDay = day,
                firstTransferModel = firstTransferModel
            )
        )
        val footerViewStateFlow = viewModel.footerViewStateFlow
        val footerViewState = footerViewStateFlow.value as FooterViewState.Content
        // The funnelData read above holds the day from before this update. The button is enabled
        // once any pick differs from that day, and because of the OR it stays enabled after that.
        val content = footerViewState.copy(
            ctaEnabled = footerViewState.ctaEnabled || day != funnelData.scheduleDay
        )
        footerViewStateFlow.value = content
    }

    override fun onValueChange(numberPicker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (kind) {
            0 -> onDayValueChange(oldVal, newVal)
            1 -> {
                val dialog = target as AutomaticScheduleDialog
                val values = ScheduleType.values()
                // The picker index is used directly as a position in ScheduleType.values(), so
                // picker entries must follow the enum's declaration order. An index out of range
                // throws.
                val scheduleType = values[newVal]
                dialog.viewModel.changeSchedule(scheduleType)
            }
            else -> (target as ((Int) -> Unit)).invoke(newVal)
        }
    }
}
