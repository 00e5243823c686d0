package com.ralvorio.creditmonitoring.onboarding.learnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.onboarding.learnmore.compose.LearnMoreView
import com.ralvorio.creditmonitoring.onboarding.learnmore.data.LearnMoreEvent
import com.ralvorio.tracking.models.NotificationCenterMessageParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import com.ralvorio.creditmonitoring.di.injector

/**
 * Bottom sheet with the credit monitoring "learn more" content. Privacy notice and
 * terms of service clicks are forwarded to the hosting activity.
 */
class LearnMoreBottomSheetDialogFragment : BottomSheetDialogFragment() {

    // Implemented by the hosting activity to handle Privacy Policy and TOS button clicks
    interface Listener {
        fun onLearnMoreShowRalvorioPrivacyNoticeClicked()
        fun onLearnMoreShowRalvorioTosClicked()
    }

    // ViewModel holds UI state and logic
    val viewModel: LearnMoreBottomSheetViewModel by viewModels {
        // Runs lazily on first access to viewModel; requireContext throws if that happens while
        // the fragment is not attached. The color is resolved only once, when the ViewModel is
        // created.
        this.injector
            .learnMoreBottomSheetViewModelFactory
            .create(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_blue
                )
            )
    }

    companion object {}

    // Inflate the Compose UI and set it as the view content
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeLayout {
        RalvorioTheme {
            LearnMoreView(viewModel = viewModel)
        }
    }

    // Observe ViewModel events and handle them appropriately
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle, not the fragment, so the collector is cancelled in
        // onDestroyView and a recreated view never adds a second one.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so no events are handled while the sheet is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        LearnMoreEvent.CloseButtonClicked -> dismiss() // Close the bottom sheet
                        // If the activity is gone or does not implement Listener, the safe cast
                        // yields null and the click does nothing.
                        LearnMoreEvent.ShowPrivacyPolicy ->
                            (activity as? Listener)
                                ?.onLearnMoreShowRalvorioPrivacyNoticeClicked()

                        LearnMoreEvent.ShowTos ->
                            (activity as? Listener)
                                ?.onLearnMoreShowRalvorioTosClicked()

                        else -> Unit
                    }
                }
            }
        }
    }
}
