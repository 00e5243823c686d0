/*
 * Shows a full-screen loading view built with Compose and styled by RalvorioTheme. Each time the
 * fragment resumes, it reports to the activity-scoped upload view model that the upload screen is
 * shown.
 */
package com.ralvorio.fileupload.timesheet.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.fileupload.timesheet.TimesheetUploadViewModel

class TimesheetUploadingFragment : Fragment() {

    /**
     * activityViewModels gives the same instance to the activity and its other fragments, so this
     * tracking call reaches the shared upload state.
     */
    private val viewModel: TimesheetUploadViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return composeLayout {
            RalvorioTheme {
                TimesheetUploadingView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again whenever the fragment returns to the foreground, so one fragment
        // instance can track the screen several times.
        viewModel.trackUploadScreenShown()
    }

    companion object
}
