/*
 * Shows the timesheet upload input screen as Compose content inside a fragment, with a view model
 * built from an injected factory and bound to a SavedStateHandle. Screen callbacks either write to
 * the view model or call the hosting activity when it implements FileUploader. Each pending action
 * in the observed state becomes one side effect and is then reported as consumed.
 */
package com.ralvorio.fileupload.timesheet.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.transferout.ui.transferspeed.TestTags
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.fileupload.FileUploader
import com.ralvorio.fileupload.timesheet.example.ExampleTimesheetBottomSheetFragment
import com.ralvorio.fileupload.timesheet.trackButtonPressed
import com.ralvorio.fileupload.timesheet.trackScreenViewed
import com.ralvorio.network.aaa.model.TokenRefreshRequest
import com.ralvorio.tracking.models.UserPressedTimesheetUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedTimesheetUploadScreenParameters
import com.ralvorio.fileupload.di.getInjector

class TimesheetUploadInputFragment : Fragment() {
    /**
     * The factory passes the saved-state handle on to createViewModel, so values kept in that
     * handle survive process recreation.
     */
    private val viewModel: TimesheetUploadInputViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return createViewModel(handle) as T
            }
        }
    }

    private fun createViewModel(handle: SavedStateHandle): TimesheetUploadInputViewModel {
        return this.getInjector().getTimesheetInputViewModel().create(handle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        composeLayout {
            RalvorioTheme {
                TestTags.TimesheetUploadInputView(
                    viewModel = viewModel,
                    onBackButtonPressed = { activity?.onBackPressedDispatcher?.onBackPressed() },
                    onSubmitTimesheet = {
                        viewModel.trackerManager.trackButtonPressed(
                            screenName = UserViewedTimesheetUploadScreenParameters.ScreenName.UploadTimesheet,
                            buttonName = UserPressedTimesheetUploadButtonParameters.ButtonName.Submit,
                            homeSharedPrefs = viewModel.homeSharedPrefs
                        )
                        (activity as? FileUploader)?.startUpload()
                    },
                    onPreviewClick = { viewModel.input.value = TimesheetUploadInputActionType.Preview(it) }
                )
            }
        }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return of the screen to the foreground logs another
        // screen view.
        viewModel.trackerManager.trackScreenViewed(
            screenName = UserViewedTimesheetUploadScreenParameters.ScreenName.UploadTimesheet,
            homeSharedPrefs = viewModel.homeSharedPrefs
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A
        // recreated view therefore never has two observers firing each action.
        viewModel.state.observe(viewLifecycleOwner) { props ->
            when (props.action) {
                TimesheetUploadInputActionType.Example -> {
                    val sheet = ExampleTimesheetBottomSheetFragment()
                    sheet.show(requireActivity().supportFragmentManager, null)
                    // LiveData redelivers its latest value to each new observer. Reporting the
                    // action as handled lets the view model clear it, so it does not fire again
                    // after the view is recreated.
                    viewModel.actionConsumed()
                }

                TimesheetUploadInputActionType.AddMore -> {
                    (activity as? FileUploader)?.launchFilePicker()
                    viewModel.actionConsumed()
                }

                is TimesheetUploadInputActionType.Preview -> {
                    (activity as? FileUploader)?.previewFile(props.action.uri)
                    viewModel.actionConsumed()
                }

                // None needs no side effect.
                TimesheetUploadInputActionType.None -> Unit
            }
        }
        // Called after the observer is registered, on every view creation, so a recreated view
        // also asks for fresh data.
        viewModel.refresh()
    }

    companion object
}
