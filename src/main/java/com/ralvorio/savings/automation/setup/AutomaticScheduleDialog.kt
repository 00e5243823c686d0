/*
 * A bottom sheet for choosing how often, and on which day, auto-save runs. It draws that choice
 * from the activity-scoped view model's contentLiveData. onViewCreated hands each clickable row an
 * AutomaticScheduleClickListener with its own code from 0 to 4 and reads the "frequency_type"
 * argument. It then observes contentLiveData, so every FunnelData it emits redraws the sheet
 * through showSchedule. The two number pickers report turns through ScheduleNumberPickerListener,
 * with code 1 for frequency and 0 for day, while resetSelection switches the sheet to the paycheck
 * highlight.
 */
package com.ralvorio.savings.automation.setup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.time.ordinalSuffix
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.savings.R
import com.ralvorio.savings.SavingsDataModel
import com.ralvorio.savings.databinding.DialogAutomaticScheduleBinding
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutomaticScheduleDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so this sheet and the set-up screens around it read and write
     * the same schedule state.
     */
    val viewModel: AutoSaveSetupViewModel by activityViewModels()
    val binding by viewBinding(DialogAutomaticScheduleBinding::bind)
    /**
     * Set only in onViewCreated; showSchedule uses it to decide whether pickers are drawn and
     * whether the paycheck rows stay visible.
     */
    var frequencyType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_AppTheme_BottomSheetDialogCustom)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            // The sheet opens fully expanded rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_automatic_schedule, container, false)
    }

    override fun onResume() {
        super.onResume()

        // The source attribute comes from the view model's savingsContext, and it is sent on every
        // resume, so each return to the foreground logs another screen view.
        val trackingEventsMap = mapOf(
            "source" to
                AutomaticSettingsType.fromFragmentKeyContext(viewModel.savingsContext).sourceName()
        )
        viewModel.trackingManager.trackScreenViewWithDefaults(
            "TY Setup AutoSave - Select AutoSave Frequency", trackingEventsMap
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            closeIcon.setOnClickListener(AutomaticScheduleClickListener(this@AutomaticScheduleDialog, 0))
            cancelButton.apply {
                setOnClickListener(AutomaticScheduleClickListener(this@AutomaticScheduleDialog, 1))
                isVisible = false
            }
            confirmButton.setOnClickListener(AutomaticScheduleClickListener(this@AutomaticScheduleDialog, 2))
            // Picking the weekly picker or the paycheck schedule changes the set-up's schedule;
            // the two highlights are mutually exclusive.
            pickerLayout.setOnClickListener(AutomaticScheduleClickListener(this@AutomaticScheduleDialog, 3))
            scheduleLayout.setOnClickListener(AutomaticScheduleClickListener(this@AutomaticScheduleDialog, 4))
        }

        // A missing argument, or one that is not a Boolean, gives false; it is read before
        // observing so showSchedule sees the right value.
        frequencyType = arguments?.get("frequency_type") as? Boolean ?: false

        // LiveData delivers its latest value once the view lifecycle starts, so the sheet is drawn
        // on each view creation as well as on each change.
        viewModel.contentLiveData.observe(viewLifecycleOwner, ::showSchedule)
    }

    /**
     * Shows the funnel's schedule: the frequency picker (unless the paycheck schedule is picked
     * from the frequency row) and the day picker, each turned by the user through
     * ScheduleNumberPickerListener, and the highlight of the paycheck or the frequency row.
     */
    private fun showSchedule(funnelData: FunnelData) {
        val scheduleType = funnelData.scheduleType
        // When the paycheck schedule is picked from the frequency row, both pickers keep their
        // current setup and are left alone.
        val paycheckFromFrequency = scheduleType == ScheduleType.PAYCHECK && frequencyType
        if (!paycheckFromFrequency) {
            val frequencies = resources.getStringArray(R.array.autosave_schedule)
            binding.startPicker.apply {
                displayedValues = frequencies
                minValue = 0
                maxValue = frequencies.size - 1
                // PAYCHECK shows as entry 0; any other type uses its enum ordinal as the index, so
                // autosave_schedule must list frequencies in ScheduleType declaration order.
                value = if (scheduleType == ScheduleType.PAYCHECK) 0 else scheduleType.ordinal
                wrapSelectorWheel = false
                setOnValueChangedListener(ScheduleNumberPickerListener(this@AutomaticScheduleDialog, 1))
            }
            // Monthly: days 1 to 28 and the last day; otherwise Monday to Friday.
            val (days, selected) = if (scheduleType == ScheduleType.MONTHLY) {
                // This gives 28 ordinal days plus the last-day label, 29 entries in all, so
                // LastDay selects index 28 and Day(15) selects 14; any other day selects 0.
                val days = (1..28).map { "%d%s".format(it, ordinalSuffix(it)) } + getString(R.string.autosave_last_day)
                days.toTypedArray() to when (val day = funnelData.scheduleDay) {
                    is ScheduleDay.LastDay -> days.size - 1
                    is ScheduleDay.Day -> day.day - 1
                    else -> 0
                }
            } else {
                // Friday, and any value that is not Monday to Thursday, selects index 4.
                resources.getStringArray(R.array.autosave_days) to when (funnelData.scheduleDay) {
                    ScheduleDay.Monday -> 0
                    ScheduleDay.Tuesday -> 1
                    ScheduleDay.Wednesday -> 2
                    ScheduleDay.Thursday -> 3
                    else -> 4
                }
            }
            binding.endPicker.apply {
                // The value goes back to 0 before the range changes, as NumberPicker clamps it.
                value = 0
                displayedValues = days
                minValue = 0
                maxValue = days.size - 1
                value = selected
                wrapSelectorWheel = false
                setOnValueChangedListener(ScheduleNumberPickerListener(this@AutomaticScheduleDialog, 0))
            }
        }
        val isPaycheck = scheduleType == ScheduleType.PAYCHECK
        // Without the payroll default (or outside the frequency row) there is no paycheck choice.
        if ((!SavingsDataModel.defaultPayrollAutoSaveEnabled || !frequencyType) && !isPaycheck) {
            binding.pickerLayout.isVisible = false
            binding.scheduleLayout.isVisible = false
        }
        if (isPaycheck) {
            // Paycheck highlights the schedule row and hides both pickers.
            resetSelection()
        } else {
            binding.apply {
                // Any other type moves the highlight to the picker row and shows both pickers
                // again.
                scheduleLayout.background = null
                pickerLayout.setBackgroundResource(R.drawable.bg_soft_edge_corner)
                endPicker.isVisible = true
                startPicker.isVisible = true
            }
        }
    }

    // Highlights the schedule option and hides the start/end pickers.
    fun resetSelection() {
        binding.apply {
            pickerLayout.background = null
            scheduleLayout.setBackgroundResource(R.drawable.bg_rounded_light_gray_4dp)
            startPicker.isVisible = false
            endPicker.isVisible = false
        }
    }

    companion object
}
