/*
 * A bottom sheet lets the user choose an automatic saving schedule and its day, using two number
 * pickers bound to an activity-scoped view model. Each state emission from the view model rebuilds
 * both pickers, so switching the schedule also swaps the date list. The date picker lists days of
 * the month for a monthly schedule and weekdays otherwise. Picker positions are passed unchanged
 * back to the view model.
 */
package com.landemex.savings.automation.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.fragment.app.activityViewModels

import com.landemex.savings.R
import com.landemex.savings.models.ScheduleDay
import com.landemex.savings.models.ScheduleType
import com.landemex.savings.utils.getDayOfMonthSuffix
import com.landemex.util.extensions.nonNullObserve
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutomaticScheduleDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so this dialog reads and writes the same state instance as the
     * activity's other screens.
     */
    private val automaticSettingsViewModel by activityViewModels<AutomaticSettingsViewModel>()

    private var pickerSchedule: NumberPicker? = null
    private var pickerDate: NumberPicker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_automatic_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.image_close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.text_done).setOnClickListener { dismiss() }

        pickerSchedule = view.findViewById(R.id.picker_schedule)
        pickerDate = view.findViewById(R.id.picker_date)

        // Runs on every state change. A new schedule type picked here flows back through the view
        // model and rebuilds the date options.
        automaticSettingsViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) {
            setupSchedulePicker(it.scheduleType)
            setupDatePicker(it.scheduleType, it.scheduleDay)
        }
    }

    private fun setupSchedulePicker(scheduleType: ScheduleType) {
        val options = resources.getStringArray(R.array.autosave_schedule)
        // These positions must match the order of the string array entries, because the picked
        // position is sent to onSchedulePicked as-is.
        val scheduleIndex = when (scheduleType) {
            ScheduleType.WEEKLY -> 0
            ScheduleType.BIWEEKLY -> 1
            ScheduleType.MONTHLY -> 2
        }

        pickerSchedule?.apply {
            displayedValues = options
            minValue = 0
            maxValue = options.size - 1
            value = scheduleIndex
            wrapSelectorWheel = false
            setOnValueChangedListener { _, _, newVal ->
                automaticSettingsViewModel.onSchedulePicked(newVal)
            }
        }
    }

    private fun setupDatePicker(scheduleType: ScheduleType, scheduleDay: ScheduleDay) {
        var (options, selectedIndex) = if (scheduleType == ScheduleType.MONTHLY) {
            getMonthDateOptions(scheduleDay)
        } else {
            getWeeklyDateOptions(scheduleDay)
        }

        pickerDate?.apply {
            value = 0
            displayedValues = options
            minValue = 0
            maxValue = options.size - 1
            value = selectedIndex
            wrapSelectorWheel = false
            setOnValueChangedListener { _, _, newVal ->
                automaticSettingsViewModel.onDatePicker(newVal)
            }
        }
    }

    /**
     * Builds 29 entries: days 1 to 28 with ordinal suffixes, then the last-day label. For example,
     * Day(15) selects index 14 and LastDay selects index 28. Any other day type falls back to
     * index 0.
     */
    private fun getMonthDateOptions(scheduleDay: ScheduleDay): Pair<Array<String>, Int> {
        val options = (1..28).map { day ->
            "%d%s".format(day, day.getDayOfMonthSuffix())
        }.toTypedArray() + getString(R.string.autosave_last_day)

        val selectedIndex = when (scheduleDay) {
            is ScheduleDay.LastDay -> options.size - 1
            is ScheduleDay.Day -> scheduleDay.day - 1
            else -> 0
        }

        return options to selectedIndex
    }

    private fun getWeeklyDateOptions(scheduleDay: ScheduleDay): Pair<Array<String>, Int> {
        val options = resources.getStringArray(R.array.autosave_days)
        // Monday to Thursday map to 0 to 3, and every other day selects index 4.
        val selectedIndex = when (scheduleDay) {
            ScheduleDay.Monday -> 0
            ScheduleDay.Tuesday -> 1
            ScheduleDay.Wednesday -> 2
            ScheduleDay.Thursday -> 3
            else -> 4
        }

        return options to selectedIndex
    }

    companion object {
        /**
         * Not cancelable, so back presses and outside taps do nothing. Only the close icon and the
         * done text dismiss the sheet.
         */
        fun getInstance() = AutomaticScheduleDialog().apply {
            isCancelable = false
        }
    }
}
