/*
 * Shows the timesheet upload completion screen in a Compose layout and records tracking events for
 * it. The fragment uses the TimesheetUploadViewModel owned by its host activity, from which it
 * takes the tracker manager and home shared preferences. When the view's callback runs, the
 * fragment logs a button press and finishes the activity with RESULT_OK. On each resume it logs a
 * screen view that carries the combined title and success text.
 */
package com.ralvorio.fileupload.timesheet.complete

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.fileupload.timesheet.TimesheetUploadViewModel
import com.ralvorio.fileupload.timesheet.trackButtonPressed
import com.ralvorio.statements.viewmodel.StatementsViewModel
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters
import com.ralvorio.tracking.models.UserPressedTimesheetUploadButtonParameters.ButtonName
import com.ralvorio.tracking.models.UserViewedTimesheetUploadScreenParameters.ScreenName
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt

/**
 * A [Fragment] that shows the timesheet upload complete screen
 *
 * A simple [Fragment] subclass.
 */
class TimesheetUploadCompleteFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment gets the same instance as other fragments of
     * that activity.
     */
    private val viewModel: TimesheetUploadViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = with(FragmentComposeUtils) {
        composeLayout {
            RalvorioTheme {
                StatementsViewModel.TimesheetUploadCompleteView {
                    viewModel.trackerManager.trackButtonPressed(
                        ScreenName.Complete,
                        ButtonName.DialogPrimary,
                        viewModel.homeSharedPrefs
                    )
                    // The result is set before finish so the caller receives RESULT_OK. If the
                    // fragment is detached, activity is null and both calls are skipped.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Joins the two strings with one space, so "A" and "B" become "A B".
        val message = getString(LoggingParamsBaseExtensionsKt.bank_transaction_upload_complete_title) +
                " " + getString(LoggingParamsBaseExtensionsKt.timesheet_upload_success_message)
        UserPressedHomeScreenButtonParameters.trackScreenViewed(
            viewModel.trackerManager,
            ScreenName.Complete,
            viewModel.homeSharedPrefs,
            mapOf("message" to message)
        )
    }

    companion object
}
