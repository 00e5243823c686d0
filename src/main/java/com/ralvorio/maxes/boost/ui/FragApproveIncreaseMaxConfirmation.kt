/*
 * Runs a confirmation screen. It logs a screen-view analytics event whenever the fragment starts,
 * renders each view-model state through a binder, and sets up three tap listeners. The close image
 * and the OK button both finish the hosting activity, and the info image opens the full FAQ. Once
 * the listeners are set, onViewCreated calls the repository's request step.
 */
package com.ralvorio.maxes.boost.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.maxes.R
import com.ralvorio.maxes.databinding.FragApproveIncreaseMaxConfirmationBinding
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding

class FragApproveIncreaseMaxConfirmation : Fragment(R.layout.frag_approve_increase_max_confirmation) {

    /**
     * Created lazily from the saved-state handle by an initializer that is given this fragment.
     */
    internal val viewModel: ApproveIncreaseMaxConfirmationViewModel by viewModels { savedStateHandle ->
        ApproveIncreaseMaxConfirmationViewModelInitializer(this@FragApproveIncreaseMaxConfirmation).invoke(savedStateHandle)
    }

    /**
     * Public because RenderViewStateListener reads it from outside the fragment to reach the
     * loading bar.
     */
    val binding by viewBinding(FragApproveIncreaseMaxConfirmationBinding::bind)

    /**
     * Tracking in onStart means each return to the screen from the background logs another view
     * event.
     */
    override fun onStart() {
        super.onStart()
        TrackingManagers.trackEvent(
                AnalyticsEvent.UserViewedScreen.value,
                UserViewedScreenParameters(
                        screenName = UserViewedScreenParameters.ScreenName.DCMGrantConfirmationScreen,
                ).toMap()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed; a new binder
        // is built for every emitted state.
        viewModel.stateFlow.observe(viewLifecycleOwner) { state -> ApproveIncreaseMaxConfirmationBinder(this@FragApproveIncreaseMaxConfirmation).invoke(state) }

        binding.vCloseImage.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                requireActivity().finish()
            }
        })
        binding.vInfoImage.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                // Starts the FAQ without finishing, so this screen stays underneath it.
                startActivity(RoutingComponent.getNavigator().resolveIntent(requireContext(), IntentKey.Support.FullFaq()))
            }
        })
        binding.vOkButton.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                requireActivity().finish()
            }
        })

        // Publishes the confirmation screen config (texts and image from MaxBoostConfigVars) that
        // stateFlow maps; in IncreaseMaxRepository this step is named cancelRequest.
        viewModel.repository.cancelRequest()
    }
}
