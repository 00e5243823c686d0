/*
 * Shows the agreement as a Compose modal inside a frameless bottom sheet that opens fully
 * expanded. The view model's UI state drives the modal, and the modal's user events go back to the
 * view model through handleEvent. The view model then emits navigation events, which the fragment
 * handles by opening a web view for a non-blank URL or by dismissing the sheet. The companion
 * turns a routing key into a new instance, passing the key's source as the "arg_source" argument.
 */
package com.ralvorio.personalloan.ui.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.personalloan.R
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanAgreementModal
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.ui.fragments.WebViewMetricsData
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet showing the personal loan agreement, with links to the terms of service
 * and the privacy policy.
 */
class PersonalLoanAgreementBottomSheetFragment : BottomSheetDialogFragment() {

    // The view model is built from a SavedStateHandle seeded with an empty default bundle.
    private val viewModel: PersonalLoanAgreementViewModel by viewModels { savedStateHandle ->
        PersonalLoanAgreementViewModel.create(this, savedStateHandle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the frameless design-system
        // theme applies to the sheet.
        setStyle(
            STYLE_NO_FRAME,
            R.style.RalvoRioDesignSystem_BottomSheetDialogFragment_DefaultTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.compose(this) {
            // Collecting uiState as Compose state recomposes the modal each time the view model
            // emits a new state.
            val uiState by viewModel.uiState.collectAsState()
            DS.DesignSystemTheme {
                PersonalLoanAgreementModal(
                    model = uiState,
                    onEvent = viewModel::handleEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is forced to STATE_EXPANDED so it opens at full height rather than at its peek
        // height.
        BottomSheetDialogFragmentExtensions.configure(this) { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Navigation events are observed only once the view exists, so dismissing or starting an
        // activity happens while the fragment is attached.
        viewModel.navigationEvents.observeOnOwner(this, ::handleNavigationEvent)
    }

    private fun handleNavigationEvent(navigationEvent: PersonalLoanAgreementNavigationEvent) {
        when (navigationEvent) {
            is PersonalLoanAgreementNavigationEvent.OpenUrl -> {
                with(navigationEvent) {
                    // A URL that is empty or only whitespace, such as "  ", is ignored, and no
                    // activity is started.
                    if (url.isNotEmpty() && !url.isBlank()) {
                        // The event's webviewRumContext goes with the URL, wrapped in
                        // WebViewMetricsData for the web view's metrics.
                        startActivity(
                            WebViewActivity.createIntent(
                                requireContext(),
                                url,
                                metricsData = WebViewMetricsData(webviewRumContext)
                            )
                        )
                    }
                }
            }
            PersonalLoanAgreementNavigationEvent.DismissBottomSheet -> {
                dismiss()
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.PersonalLoanAgreement> {
        override fun createFragment(key: FragmentKey.PersonalLoanAgreement): Fragment {
            // Each call builds a fresh fragment, and only the key's source is carried in its
            // arguments.
            return PersonalLoanAgreementBottomSheetFragment().apply {
                arguments = bundleOf(
                    "arg_source" to key.source,
                )
            }
        }
    }
}
