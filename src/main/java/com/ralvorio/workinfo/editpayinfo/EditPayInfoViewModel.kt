/*
 * Drives the edit-pay-info flow. A pay cycle frequency, a reason and up to two pay dates are held
 * in CachedValue fields built on the SavedStateHandle. Picker results arrive through
 * onPayDaySelected, which writes the date fields, rebuilds the PayInfoModel snapshot through
 * updatePayInfo and posts a navigation event: either another picker step or the review.
 * goToConfirmation then sends the snapshot's dates and reason, with the employer id from
 * UserModelPrefs, to the repository and posts a confirmation or a network-error event.
 * payDayViewStateFor picks the first picker screen's strings for a frequency.
 */
package com.ralvorio.workinfo.editpayinfo

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.ralvorio.workinfo.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.DateUtils
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency
import com.ralvorio.ui.util.CachedValue
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

class EditPayInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val editPayInfoRepository: EditPayInfoRepository,
    private val userModelPrefs: UserModelPrefs
) : ViewModel() {

    /**
     * Exposed read-only through events. Each assignment replaces the previous event, and setting
     * value directly needs the main thread, which holds here because viewModelScope runs on the
     * main dispatcher.
     */
    val mutableEvents = MutableLiveData<EditPayInfoEvent>()
    val events = mutableEvents as LiveData<EditPayInfoEvent>

    /**
     * Starts as null and stays null until the first updatePayInfo call, so payInfo is empty before
     * any day has been picked.
     */
    internal val mutablePayInfo = MutableLiveData<PayInfoModel?>(null)
    val payInfo = mutablePayInfo as LiveData<PayInfoModel?>

    /**
     * Each of the four selection fields is built with the saved-state handle and its own key from
     * the companion object, and each starts at null.
     */
    val payCycleFrequencyValue = CachedValue<PayCycleFrequency?>(
        savedStateHandle,
        KEY_PAY_CYCLE_FREQUENCY,
        null
    )

    val reasonValue = CachedValue<String?>(
        savedStateHandle,
        KEY_REASON,
        null
    )

    val firstDateValue = CachedValue<Instant?>(
        savedStateHandle,
        KEY_FIRST_DATE,
        null
    )

    val secondDateValue = CachedValue<Instant?>(
        savedStateHandle,
        KEY_SECOND_DATE,
        null
    )

    /**
     * These three states act as markers for the picker step in onPayDaySelected. They carry the
     * same title, message and button as the matching branches of payDayViewStateFor, so a state
     * built there compares equal to one of these.
     */
    val regularPayDayViewState = SelectPayDayViewState(
        title = R.string.ralvorio__select_pay_day_page_title,
        message = R.string.ralvorio__select_pay_day_pay_day_title,
        button = R.string.ralvorio__select_pay_day_pay_day_title_prefix_regular,
    )

    val semiMonthlyPayDayViewState = SelectPayDayViewState(
        title = R.string.ralvorio__select_pay_day_first_pay_day_page_title,
        message = R.string.ralvorio__select_pay_day_first_pay_day_title,
        button = R.string.ralvorio__select_pay_day_first_pay_day_title_prefix,
    )

    /**
     * This is the second picker of the semi-monthly path, and its button reuses the regular
     * prefix.
     */
    val undefinedPayDayViewState = SelectPayDayViewState(
        title = R.string.ralvorio__select_pay_day_first_pay_day_page_title,
        message = R.string.ralvorio__select_pay_day_undefined_pay_day_title,
        button = R.string.ralvorio__select_pay_day_pay_day_title_prefix_regular,
    )

    /**
     * Rebuilds the snapshot from the current cached values, so it must run after the date fields
     * are written for payInfo to show them.
     */
    fun updatePayInfo() {
        val firstDate = firstDateValue.value
        val secondDate = secondDateValue.value
        // With two dates present, the earlier one becomes the first date
        val sortedDates = if (secondDate != null) {
            listOf(firstDateValue.value, secondDateValue.value).sortedBy { it?.epochSecond }
        } else {
            // Without a second date no sorting is done, and secondDate is stored as null.
            listOf(firstDate, secondDate)
        }
        mutablePayInfo.value = PayInfoModel(
            payCycleFrequency = payCycleFrequencyValue.value,
            reason = reasonValue.value,
            firstDate = sortedDates[0],
            secondDate = sortedDates[1]
        )
    }

    /**
     * The picker step is told apart by equality with the three known states (selectedDate is not
     * part of equality). With no day selected, today is used, at the start of the day in the
     * device zone. Semi-monthly records the first date, clears the second and opens the second
     * picker with the first date preselected; the other steps go on to the review.
     */
    fun onPayDaySelected(selectedDay: CalendarDay?, viewState: SelectPayDayViewState) {
        // CalendarDay months are treated as zero-based here, hence the +1. For example, month 0
        // and day 15 become the 15th of January.
        val date = selectedDay?.let { LocalDate.of(it.year, it.month + 1, it.day) } ?: LocalDate.now()
        // The instant is midnight in the device zone, so the same calendar day maps to different
        // instants on devices set to different zones.
        val instant = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        mutableEvents.value = when (viewState) {
            regularPayDayViewState -> {
                firstDateValue.value = instant
                updatePayInfo()
                EditPayInfoEvent.ShowSelectionReview
            }
            semiMonthlyPayDayViewState -> {
                firstDateValue.value = instant
                // Clearing the second date drops any earlier second pick, so a new pair starts
                // from the first date alone.
                secondDateValue.value = null
                // payInfo is not rebuilt at this step, so it keeps the previous snapshot until the
                // second day is picked.
                EditPayInfoEvent.ShowSelectPayDay(undefinedPayDayViewState.copy(selectedDate = instant))
            }
            undefinedPayDayViewState -> {
                // Only the second date is written, so the first date from the previous step is
                // kept and updatePayInfo then orders the pair.
                secondDateValue.value = instant
                updatePayInfo()
                EditPayInfoEvent.ShowSelectionReview
            }
            else -> throw IllegalStateException("invalid view state")
        }
    }

    /**
     * The frequency comes from the argument, not from payCycleFrequencyValue. The dates and reason
     * are read from the payInfo snapshot as the request is built, and a null snapshot passes null
     * for all three.
     */
    fun goToConfirmation(payCycleFrequency: PayCycleFrequency) {
        // The coroutine is cancelled along with the ViewModel, and in that case no event is
        // posted.
        viewModelScope.launch {
            val result = editPayInfoRepository.uploadPayInfo(
                AddNewUserProvidedPayrollDetailRequest(
                    employerId = userModelPrefs.employerId,
                    payCycleFrequency = payCycleFrequency,
                    firstPayDate = DateUtils.format(
                        DateTimeFormatter.ISO_OFFSET_DATE_TIME,
                        payInfo.value?.firstDate,
                        ZoneId.systemDefault()
                    ),
                    secondPayDate = DateUtils.format(
                        DateTimeFormatter.ISO_OFFSET_DATE_TIME,
                        payInfo.value?.secondDate,
                        ZoneId.systemDefault()
                    ),
                    payrollExplanation = payInfo.value?.reason
                )
            )
            // Exactly one event is posted per completed upload: confirmation on success, or the
            // failure's exception carried in ShowNetworkError.
            when (result) {
                is Try.Success -> {
                    mutableEvents.value = EditPayInfoEvent.ShowConfirmation
                }

                is Try.Failure -> {
                    mutableEvents.value = EditPayInfoEvent.ShowNetworkError(result.exception)
                }
            }
        }
    }

    /**
     * Builds the ViewModel from a SavedStateHandle and leaves the repository and preferences to
     * the implementation.
     */
    interface Factory {
        fun createViewModel(savedStateHandle: SavedStateHandle): EditPayInfoViewModel
    }

    /**
     * Snapshot produced by updatePayInfo. When both dates are set, firstDate is never later than
     * secondDate.
     */
    data class PayInfoModel(
        val payCycleFrequency: PayCycleFrequency?,
        val reason: String?,
        val firstDate: Instant?,
        val secondDate: Instant?
    )

    companion object {
        /**
         * Keys passed to the four CachedValue fields, one per field.
         */
        private const val KEY_PAY_CYCLE_FREQUENCY = "KEY_PAY_CYCLE_FREQUENCY"
        private const val KEY_REASON = "KEY_REASON"
        private const val KEY_FIRST_DATE = "KEY_FIRST_DATE"
        private const val KEY_SECOND_DATE = "KEY_SECOND_DATE"

        /**
         * Weekly, BiWeekly and Monthly get the single-day regular strings. SemiMonthly and
         * Undefined both get the first-pay-day strings, which match semiMonthlyPayDayViewState, so
         * picking a day on that screen leads on to a second picker.
         */
        fun payDayViewStateFor(frequency: PayCycleFrequency): SelectPayDayViewState {
            return when (frequency) {
                PayCycleFrequency.Weekly,
                PayCycleFrequency.BiWeekly,
                PayCycleFrequency.Monthly -> {
                    SelectPayDayViewState(
                        title = R.string.ralvorio__select_pay_day_page_title,
                        message = R.string.ralvorio__select_pay_day_pay_day_title,
                        button = R.string.ralvorio__select_pay_day_pay_day_title_prefix_regular,
                    )
                }

                PayCycleFrequency.SemiMonthly,
                PayCycleFrequency.Undefined -> {
                    SelectPayDayViewState(
                        title = R.string.ralvorio__select_pay_day_first_pay_day_page_title,
                        message = R.string.ralvorio__select_pay_day_first_pay_day_title,
                        button = R.string.ralvorio__select_pay_day_first_pay_day_title_prefix,
                    )
                }

                else -> throw IllegalStateException("unexpected Paycycle freq")
            }

        }
    }
}
