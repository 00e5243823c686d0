/*
 * Shows the example timesheet composable in a themed bottom sheet dialog and reports analytics
 * through the view model it shares with the host activity. A screen view is logged on every
 * resume. Pressing close first logs a button event and then dismisses the sheet.
 */
package com.ralvorio.fileupload.timesheet.example

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.fileupload.timesheet.TimesheetUploadViewModel
import com.ralvorio.fileupload.timesheet.trackButtonPressed
import com.ralvorio.fileupload.timesheet.trackScreenViewed
import com.ralvorio.support.survey.compose.HeaderButton
import com.ralvorio.tracking.models.UserPressedTimesheetUploadButtonParameters.ButtonName
import com.ralvorio.tracking.models.UserViewedTimesheetUploadScreenParameters.ScreenName
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExampleTimesheetBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the tracker and preferences are the same instance the
     * activity and its other fragments see.
     */
    private val viewModel by activityViewModels<TimesheetUploadViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NORMAL, HeaderButton.RoundedCornerBottomSheetDialog)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to the sheet logs the screen view again.
        viewModel.trackerManager.trackScreenViewed(
            screenName = ScreenName.Examples,
            homeSharedPrefs = viewModel.homeSharedPrefs,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeLayout {
            RalvorioTheme {
                ExampleTimesheetBottomSheetView {
                    // The close press is logged before dismiss removes the sheet.
                    viewModel.trackerManager.trackButtonPressed(
                        screenName = ScreenName.Examples,
                        buttonName = ButtonName.Close,
                        homeSharedPrefs = viewModel.homeSharedPrefs,
                    )

                    dismiss()
                }
            }
        }
    }

    companion object
}
