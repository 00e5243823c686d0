/*
 * Shows the paystub examples in a bottom sheet whose body is a Compose view. Tapping inside it
 * navigates back up, and each resume logs an Examples screen view through the view model's
 * tracker, passing along the view model's homeSharedPrefs.
 */
package com.ralvorio.fileupload.paystub.example

import com.ralvorio.fileupload.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.fileupload.paystub.PaystubUploadViewModel
import com.ralvorio.fileupload.paystub.trackPaystubScreenViewed
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExamplePaystubBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so it outlives this sheet and is shared with any fragment of
     * that activity.
     */
    private val viewModel: PaystubUploadViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.ExamplePaystubBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            RalvorioTheme {
                ExamplePaystubBottomSheet(
                    onClick = { findNavController().navigateUp() },
                )
            }
        }
    }

    /**
     * Runs on every resume, so returning to the sheet logs another view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackerManager.trackPaystubScreenViewed(
            screenName = UserViewedPaystubUploadScreenParameters.ScreenName.Examples,
            homeSharedPrefs = viewModel.homeSharedPrefs,
        )
    }

    companion object
}
