/*
 * Shows one hard inquiry's details as Compose content fed by the fragment's arguments. getInstance
 * stores a HardInquiriesDetailDto under KEY_DTO, and the lazily built view model reads it back for
 * the injected factory, so instances must come from getInstance. The view model drives the Compose
 * tree and supplies the analytics called on each resume.
 */
package com.ralvorio.creditmonitoring.hardinquiries.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels

class HardInquiryDetailsViewFragment : Fragment() {
    // The view model is built from the SavedStateHandle handed in by the saved-state factory
    private val viewModel: HardInquiryDetailsViewModel by viewModels {
        // The factory receives the DTO read from the arguments; if it is absent, the first access
        // to viewModel throws a RalvorioException.
        injector.hardInquiryDetailsViewModelFactory.create(
            arguments?.getParcelable<HardInquiriesDetailDto>(KEY_DTO)
                ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.composeView(this) {
            RalvorioTheme {
                InquiryDetailsForViewModel(
                    viewModel = viewModel
                )
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reports another view.
        viewModel.creditMonitoringAnalytics.trackScreenViewed(UserViewedScreenParameters.ScreenName.HardInquiryDetails, emptyMap())
    }

    /**
     * Requires the host to be an AppCompatActivity, since the cast throws otherwise; a missing
     * action bar just skips the title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.hard_inquiry_details_title))
    }

    companion object {
        private const val KEY_DTO = "dto"

        fun getInstance(dto: HardInquiriesDetailDto): HardInquiryDetailsViewFragment =
            HardInquiryDetailsViewFragment().apply { arguments = bundleOf(KEY_DTO to dto) }
    }
}
