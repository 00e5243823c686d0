/*
 * Shows a month calendar where the user picks a pay day, then hands the pick to the
 * activity-scoped EditPayInfoViewModel. newInstance stores a SelectPayDayViewState in the
 * arguments under "state", and the viewState getter reads it back to fill the title, message and
 * button text and to mark any earlier date. The continue button stays disabled until a day other
 * than the earlier date is selected, and the subtitle follows the month on screen.
 */
package com.ralvorio.workinfo.editpayinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.ralvorio.core.design.util.calendar.SingleLetterWeekDayFormatter
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.DateUtils
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.SelectPaydayFragmentBinding
import java.time.LocalDate
import java.time.ZoneId

internal class SelectPayDayFragment : Fragment(R.layout.select_payday_fragment) {

    /**
     * Scoped to the activity, so other screens in the same activity share this
     * EditPayInfoViewModel instance.
     */
    internal val viewModel by activityViewModels<EditPayInfoViewModel>()

    /**
     * Reads the "state" argument on every access and throws RalvorioException if the fragment was
     * created without a SelectPayDayViewState under that key.
     */
    internal val viewState : SelectPayDayViewState
        get() = arguments?.get("state") as? SelectPayDayViewState
            ?: throw RalvorioException("Unable to get state from bundle argument")

    private val bindingDelegate = viewBinding(SelectPaydayFragmentBinding::bind)
    internal val binding: SelectPaydayFragmentBinding by bindingDelegate

    /**
     * Runs on every resume, so the action bar shows the close icon as Up each time this fragment
     * returns to the front.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
            show()
        }
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            title.text = getString(viewState.title)
            titleText.text = getString(viewState.message)
            continueButton.apply {
                text = getString(viewState.button)
                isEnabled = false // We don't enable button till a calendar date is selected
            }

            // The earlier date in the device's zone, or null when none was given; null skips the
            // previous-date decorator and lets any selected day enable the button.
            val selectedDate = viewState.selectedDate?.atZone(ZoneId.systemDefault())?.toLocalDate()

            calendarView.apply {

                setTopbarVisible(false)
                // Don't show days of neighbouring months
                showOtherDates = showOtherDates and 1.inv()
                setWeekDayFormatter(SingleLetterWeekDayFormatter())
                setWeekDayTextAppearance(R.style.RalvorioTypography_NunitoSans3)
                addDecorator(SelectedDateDecorator(requireContext(), this))
                addDecorator(PastDatesDecorator(requireContext()))
                selectedDate?.let { addDecorator(PreviousDateDecorator(requireContext(), it)) }
                setSelectionColor(requireContext().getColor(R.color.error))
                // Deselecting a day, or picking the earlier date again, disables the button: with
                // an earlier date of 15 March, selecting 15 March leaves it off.
                setOnDateChangedListener { _, day, selected ->
                    continueButton.isEnabled = selected && day.toLocalDate() != selectedDate
                }
                setOnMonthChangedListener { _, day ->
                    subtitleText.text = DateUtils.formatDate(day.toLocalDate().atStartOfDay(ZoneId.systemDefault()))
                }
            }

            subtitleText.text =
                DateUtils.formatDate(LocalDate.now().atStartOfDay(ZoneId.systemDefault()))
            // Passes the calendar's current selection together with the original view state; the
            // button is enabled only while a day is selected.
            continueButton.setOnClickListener {
                viewModel.onPayDaySelected(calendarView.selectedDate, viewState)
            }
        }
    }

    /**
     * CalendarDay's month is zero-based here, so month 0 with day 5 becomes 5 January.
     */
    private fun CalendarDay.toLocalDate(): LocalDate = LocalDate.of(year, month + 1, day)

    companion object {
        // Stores the state under the same "state" key that viewState reads.
        fun newInstance(viewState: SelectPayDayViewState) = SelectPayDayFragment().apply {
            arguments = Bundle().apply { putParcelable("state", viewState) }
        }
    }
}
