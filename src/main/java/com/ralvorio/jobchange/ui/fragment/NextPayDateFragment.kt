/*
 * Hosts the next-pay-date step of the job change flow as Compose content inside a Fragment. The
 * screen gets the view model and four callbacks. Choosing a date opens a Material date picker
 * limited to today or later, and the confirmed UTC milliseconds go to viewModel.setNextPayDate.
 * Skip and Continue each record a tracking interaction, then pick a navigation event from the flow
 * type the view model reports and pass it to the lazily created navigator. Continue also caches
 * the date before reading the flow type.
 */
package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.NextPayDateScreen
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.NextPayDateViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class NextPayDateFragment : Fragment() {

    /**
     * The factory result is cast with `as`, so a wrong type throws ClassCastException the first
     * time viewModel is read.
     */
    private val viewModel: NextPayDateViewModel by viewModels { handle ->
        FragmentViewModelFactory(this, 3)(handle) as NextPayDateViewModel
    }
    /**
     * Lazy, so the navigator is only created on the first Skip or Continue that navigates; the
     * cast fails the same way as for viewModel.
     */
    internal val navigator by lazy { NextPayDateAction(this, 0)() as JobChangeNavigator }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is wrapped in the design-system theme and a full-width themed surface, so it
        // picks up DS colours and typography.
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxWidth(1f)) {
                    NextPayDateScreen(
                        viewModel,
                        onSelectDateClicked = ::onSelectDateClicked,
                        onBackIconClicked = { NextPayDateAction(this, 1)() },
                        onSkipBtnClicked = this::onSkipBtnClicked,
                        onContinueBtnClicked = { onContinueBtnClicked(it.nextPayDateUtc) },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume rather than onCreateView, so the screen is reported each time the
        // fragment resumes.
        viewModel.trackScreen(JobChangeScreen.NEXT_PAY_DATE)
    }

    private fun onSelectDateClicked() {
        viewModel.trackInteraction(JobChangeInteraction.NextPayDate.OnDateSelected)
        // Only today and later dates can be picked
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds()))
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(constraintsBuilder.build())
            .setTheme(R.style.MaterialCalendarTheme)
            .build()
        // With cancelling off, a back press or a tap outside does not dismiss the picker; only its
        // own buttons close it.
        picker.isCancelable = false
        picker.show(requireActivity().supportFragmentManager, picker.toString())
        // The listener is added right after show; it fires only on the positive button, so no
        // selection is missed.
        picker.addOnPositiveButtonClickListener(
            NextPayDateSelectedListener(viewModel::setNextPayDate)
        )
    }

    private fun onSkipBtnClicked() {
        viewModel.trackInteraction(JobChangeInteraction.NextPayDate.OnSkipBtnClicked)
        // Example: NEW_EMPLOYER_FLOW with the flag available leads to the restore-and-recovery
        // flow. Without the flag it goes to completion. Either same-employer flow goes to
        // completion, and any other type exits.
        val navEvent = when (viewModel.repoNextPayDateSkippedFlow()) {
            JobChangeFlowType.NEW_EMPLOYER_FLOW -> {
                if (viewModel.getRestoreAndRecoveryFlagAvailability()) {
                    JobChangeNavEvent.LaunchRestoreAndRecoveryFlow
                } else {
                    JobChangeNavEvent.GoToJobChangeCompletionScreen
                }
            }
            JobChangeFlowType.SAME_EMPLOYER_LBA_FLOW,
            JobChangeFlowType.SAME_EMPLOYER_DDA_FLOW -> JobChangeNavEvent.GoToJobChangeCompletionScreen
            else -> JobChangeNavEvent.Exit
        }
        navigator.navigate(navEvent)
    }

    private fun onContinueBtnClicked(date: Long) {
        viewModel.trackInteraction(JobChangeInteraction.NextPayDate.OnContinueBtnClicked)
        // The date is cached before the flow type is read and navigation starts.
        viewModel.cacheJobChangeNextPayDate(date)

        val navEvent = when (viewModel.repoNextPayDateSetFlow()) {
            JobChangeFlowType.NEW_EMPLOYER_FLOW -> {
                if (viewModel.getRestoreAndRecoveryFlagAvailability()) {
                    JobChangeNavEvent.LaunchRestoreAndRecoveryFlow
                } else {
                    JobChangeNavEvent.GoToJobChangeCompletionScreen
                }
            }
            JobChangeFlowType.SAME_EMPLOYER_LBA_FLOW,
            JobChangeFlowType.SAME_EMPLOYER_DDA_FLOW -> JobChangeNavEvent.GoToJobChangeCompletionScreen
            else -> JobChangeNavEvent.Exit
        }
        navigator.navigate(navEvent)
    }

    /**
     * Date-picker listener which forwards the selected date (UTC milliseconds) to the callback.
     */
    private class NextPayDateSelectedListener(
        private val onDateSelectedCallback: (Long) -> Unit,
    ) : MaterialPickerOnPositiveButtonClickListener<Long> {
        /**
         * The selection is the chosen day's UTC midnight in milliseconds.
         */
        override fun onPositiveButtonClick(selection: Long) {
            onDateSelectedCallback.invoke(selection)
        }
    }

    companion object
}
