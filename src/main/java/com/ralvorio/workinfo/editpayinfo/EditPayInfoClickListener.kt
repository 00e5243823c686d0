/*
 * Handles the three button clicks of the pay-info editing flow, picking behaviour from the Action
 * given at construction and casting the held fragment to the screen that action belongs to.
 * Submitting a frequency reads the radio group, checks the free-text reason for the fallback
 * choice, stores the choice in the fragment's view model, then posts either a review event or a
 * pay-day picker event. Submitting a pay day stores one of two dates and moves on by matching the
 * screen's view state against the view model's three states. Confirmation closes the activity with
 * RESULT_OK, while the other two actions report their outcome only through the view model's
 * mutableEvents.
 */
package com.ralvorio.workinfo.editpayinfo

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.workinfo.R
import java.time.LocalDate
import java.time.ZoneId

/**
 * The fragment must be the type the action expects (EditPayInfoFragment, SelectPayDayFragment or
 * ConfirmationFragment), or the cast in onClick throws ClassCastException.
 */
internal class EditPayInfoClickListener(
    private val fragment: Fragment,
    private val action: Action
): View.OnClickListener {
    internal enum class Action {
        SUBMIT_PAY_CYCLE_FREQ,
        SUBMIT_PAY_DAY,
        DONE_CONFIRMATION
    }

    override fun onClick(view: View) {
        when (action) {
            Action.SUBMIT_PAY_CYCLE_FREQ -> {
                val fragment = (fragment as EditPayInfoFragment)
                val checkedRadioButtonId = fragment.binding.radioGroup.checkedRadioButtonId

                var payCycleFrequency: AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency =
                    AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.Undefined
                var reason: String? = null

                // Any checked id other than the four listed lands in else, including -1 when
                // nothing is checked; that path leaves the frequency Undefined and requires a
                // reason instead.
                when (checkedRadioButtonId) {
                    R.id.radioButton1 -> {
                        fragment.tracker.trackChoice("Weekly")
                        payCycleFrequency =
                            AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.Weekly
                    }
                    R.id.radioButton2 -> {
                        fragment.tracker.trackChoice("Bi-weekly")
                        payCycleFrequency =
                            AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.BiWeekly
                    }
                    R.id.radioButton3 -> {
                        fragment.tracker.trackChoice("Semi-monthly")
                        payCycleFrequency =
                            AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.SemiMonthly
                    }
                    R.id.radioButton4 -> {
                        fragment.tracker.trackChoice("Monthly")
                        payCycleFrequency =
                            AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.Monthly
                    }
                    else -> {
                        val reasonText =
                            fragment.binding.inputLayout.editText?.text.toString()
                        // The reason must be non-blank and no longer than the counter limit, so
                        // with a limit of 50 a 51-character reason is rejected; the early return
                        // comes before the save button is disabled and before the view model is
                        // changed.
                        if (reasonText.isNullOrBlank() || reasonText.length > fragment.binding.inputLayout.counterMaxLength) {
                            fragment.binding.inputLayout.error =
                                fragment.getString(R.string.invalid_reason)
                            fragment.binding.inputLayout.setErrorIconDrawable(R.drawable.ic_exclamation_red)
                            return
                        }
                        fragment.tracker.trackChoice("Other")
                        reason = fragment.binding.inputLayout.editText?.text.toString()
                    }
                }
                // disable the button while we send API request
                fragment.binding.saveButton.isEnabled = false

                // Both choices are written before branching so that the review step and the picker
                // both see the new selection.
                fragment.viewModel.also {
                    it.payCycleFrequencyValue.value = payCycleFrequency
                    it.reasonValue.value = reason

                    // Branches on the frequency already stored in mutablePayInfo: going straight
                    // to review is allowed only when the new choice needs the same number of dates
                    // as the stored one and those dates are already set.
                    when (it.mutablePayInfo.value?.payCycleFrequency) {
                        AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.SemiMonthly -> {
                            if (payCycleFrequency == AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.SemiMonthly && it.firstDateValue.value != null && it.secondDateValue.value != null) {
                                it.updatePayInfo()
                                it.mutableEvents.value = EditPayInfoEvent.ShowSelectionReview
                                return
                            }
                        }
                        // For example, stored Weekly and new Monthly with a first date set goes to
                        // review, while stored Weekly and new SemiMonthly falls through to the
                        // picker.
                        AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.Weekly, AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.BiWeekly, AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.Monthly -> {
                            if (payCycleFrequency != AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.SemiMonthly && payCycleFrequency != AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.Undefined && it.firstDateValue.value != null) {
                                // a single pay date is already known, so go straight to the review page
                                it.updatePayInfo()
                                it.mutableEvents.value = EditPayInfoEvent.ShowSelectionReview
                                return
                            }
                        }
                        // The "Other" path keeps the frequency Undefined, so it reuses both stored
                        // dates only when the stored frequency was Undefined as well.
                        AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.Undefined -> {
                            if (payCycleFrequency == AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency.Undefined && it.firstDateValue.value != null && it.secondDateValue.value != null) {
                                it.updatePayInfo()
                                it.mutableEvents.value = EditPayInfoEvent.ShowSelectionReview
                                return
                            }
                        }
                        // With no pay info loaded, no shortcut applies and the picker is shown.
                        null -> {}
                        else -> throw IllegalStateException("unexpected paycycle freq")
                    }
                    // Reached whenever no branch above returned, with the picker state chosen by
                    // the new frequency.
                    it.mutableEvents.value = EditPayInfoEvent.ShowSelectPayDay(
                        EditPayInfoViewModel.payDayViewStateFor(payCycleFrequency)
                    )
                }

            }
            Action.SUBMIT_PAY_DAY -> {
                val fragment = (fragment as SelectPayDayFragment)
                val dayPicker = fragment.binding.calendarView
                // The picker's month is shifted by one before building the LocalDate, and with no
                // selection the date falls back to today.
                val date = dayPicker.selectedDate?.let { LocalDate.of(it.year, it.month + 1, it.day) } ?: LocalDate.now()
                // Stored as midnight in the device's time zone.
                val instant =  date.atStartOfDay(ZoneId.systemDefault()).toInstant()
                fragment.viewModel.also {
                    val viewState = fragment.viewState.copy(selectedDate = instant)
                    // Regular frequencies need one date and then review; semi-monthly takes two
                    // passes, storing the first date, clearing the second and reopening the picker
                    // in the undefined state carrying the first date; the undefined state then
                    // stores the second date and goes to review.
                    val nextViewState = if(viewState == it.regularPayDayViewState) {
                        it.firstDateValue.value = viewState.selectedDate
                        it.updatePayInfo()
                        EditPayInfoEvent.ShowSelectionReview
                    } else if(viewState == it.semiMonthlyPayDayViewState) {
                        it.firstDateValue.value = viewState.selectedDate
                        it.secondDateValue.value = null
                        EditPayInfoEvent.ShowSelectPayDay(it.undefinedPayDayViewState.copy(selectedDate = viewState.selectedDate))
                    } else if(viewState == it.undefinedPayDayViewState) {
                        it.secondDateValue.value = viewState.selectedDate
                        it.updatePayInfo()
                        EditPayInfoEvent.ShowSelectionReview
                    } else throw IllegalStateException("invalid view state")
                    it.mutableEvents.value = nextViewState
                }
            }
            Action.DONE_CONFIRMATION -> {
                val fragment = (fragment as ConfirmationFragment)
                fragment.tracker.tracker.trackElementInteractionWithDefaults("Done")
                // setResult comes before finish so the caller receives RESULT_OK; when the
                // fragment has no activity, both calls are skipped.
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.finish()
            }
        }
    }
}
