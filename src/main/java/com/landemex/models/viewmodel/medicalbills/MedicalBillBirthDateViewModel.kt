/*
 * Drives a date-of-birth picker for medical bills and sends each result to the UI as a one-shot
 * event. Dates pass between the view and this class as text in the DATE_TIME_PATTERN format.
 * onDatePickerClicked parses the current text to open the picker, onDateSet rejects future dates
 * and formats valid ones, and onMainButtonClick parses the text back into a Date. The picker's
 * limits run from January 1 of LOWER_BOUND_YEAR to the current moment.
 */
package com.landemex.models.viewmodel.medicalbills

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsDobEvent
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.utils.DateUtils
import com.ralvorio.core.utils.RalvorioCalendar

import java.util.Calendar
import java.util.Date

class MedicalBillBirthDateViewModel : StateHandlingBaseViewModel() {

    companion object {
        private const val PICKER_INITIAL_YEAR = 1990
        private const val LOWER_BOUND_YEAR = 1890
        private const val FIRST_DAY_OF_MONTH = 1
        private const val DATE_TIME_PATTERN = "MMMM d, yyyy"
    }

    val medBillsDobEventLiveData: LiveData<SingleEvent<MedBillsDobEvent>>
        get() = _medBillsDobEventLiveData
    private val _medBillsDobEventLiveData = MutableLiveData<SingleEvent<MedBillsDobEvent>>()

    /**
     * Lower picker bound in epoch milliseconds, built from year, month and day only.
     */
    private fun getMinCalendarTimestamp(): Long {
        val calendar = RalvorioCalendar().apply {
            year = LOWER_BOUND_YEAR
            month = Calendar.JANUARY
            dayOfMonth = FIRST_DAY_OF_MONTH
        }
        val time = calendar.time
        return time.time
    }

    /**
     * Upper picker bound, taken fresh on each call so it follows the current moment.
     */
    private fun getMaxCalendarTimestamp(): Long {
        val time = RalvorioCalendar().time
        return time.time
    }

    private fun postUserSelectedValidDateEvent(selectedDate: String) {
        setEvent(MedBillsDobEvent.UserSelectedDate(selectedDate))
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    }

    fun onMainButtonClick(selectedDate: String) {
        val date = parseDate(selectedDate)
        setEvent(MedBillsDobEvent.MainButtonClick(date))
    }

    fun onDateSet(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        val calendar = RalvorioCalendar(year, month, dayOfMonth)
        // A picked date later than now yields DateInFuture and produces no formatted text.
        if (calendar.after(RalvorioCalendar())) {
            setEvent(MedBillsDobEvent.DateInFuture)
        } else {
            // For example, March 7, 1985 becomes "March 7, 1985".
            val formattedDate =
                DateUtils.forPattern(DATE_TIME_PATTERN).format(calendar.time)
            postUserSelectedValidDateEvent(formattedDate)
        }
    }

    fun onDatePickerClicked(selectedDate: String) {
        val calendar =
            if (selectedDate.isBlank()) {
                RalvorioCalendar()
                    .apply {
                        year = PICKER_INITIAL_YEAR
                    }
            } else {
                parseDate(selectedDate).let {
                    RalvorioCalendar(it)
                }
            }
        setEvent(
            MedBillsDobEvent.ShowDatePicker(
                calendar.year,
                calendar.month,
                calendar.dayOfMonth,
                getMinCalendarTimestamp(),
                getMaxCalendarTimestamp()
            )
        )
    }

    private fun setEvent(event: MedBillsDobEvent) {
        _medBillsDobEventLiveData.setSingleEvent(event)
    }

    /**
     * A null parse result falls back to the current Date, so both callers then use today.
     */
    private fun parseDate(dateString: String) =
        DateUtils.forPattern(DATE_TIME_PATTERN).parse(dateString) ?: Date()
}
