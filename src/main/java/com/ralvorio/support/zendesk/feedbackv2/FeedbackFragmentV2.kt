/*
 * Shows the Compose feedback screen inside the design system theme and wires it to a
 * FeedbackViewModel. Both the view model's factory and its event handling go through
 * FeedbackFragmentCallback. The ShareFeedbackDto comes from the arguments under
 * KEY_SHARE_FEEDBACK_DTO. Events are observed once the view exists, and an analytics event fires
 * on every resume.
 */
package com.ralvorio.support.zendesk.feedbackv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.support.R
import com.ralvorio.support.zendesk.feedback.FeedbackViewModel
import com.ralvorio.support.zendesk.feedbackv2.compose.FeedbackScreen
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.support.zendesk.util.firstTagOrEmpty
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class FeedbackFragmentV2 : Fragment()  {

    /**
     * The factory receives the saved-state handle and hands view-model creation to a callback
     * built around this fragment.
     */
    private val viewModel: FeedbackViewModel by viewModels { handle -> FeedbackFragmentCallback(this)(handle) }
    /**
     * This is null if the fragment has no arguments or the parcelable is missing.
     */
    val feedbackDto by lazy{
        arguments?.let { BundleCompat.getParcelable(it, KEY_SHARE_FEEDBACK_DTO, ShareFeedbackDto::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            // The submit callback ignores the screen's first argument. It sends the
            // feedbackContent held in the current view-model state, or an empty string when there
            // is no state yet, with false as the last argument.
            themedSurface(Modifier.fillMaxSize(1.0f)) {
                // Back goes through the dispatcher so any registered back callbacks run first;
                // while loading, the keyboard is hidden. Send submits the typed text with the
                // dto's tags.
                FeedbackScreen(
                    viewModel,
                    { _, tags -> viewModel.onSubmitFeedback(viewModel.stateLiveData.value?.feedbackContent.orEmpty(), tags, false) },
                    { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    { FeedbackFragmentV2Lambda(this@FeedbackFragmentV2, 2).invoke() })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, not only the first. The context value is null whenever
        // feedbackDto is null.
        val manager = TrackingManagers.getTrackingManager()
        // Tracks the screen view, with the feedback's tag as context.
        manager.trackEvent("cm-feedback submit", mapOf("context" to feedbackDto?.firstTagOrEmpty()))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops delivery when the view is destroyed, so
        // events never reach a dead view.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { FeedbackFragmentCallback(this)(it) }
    }

    companion object {
        /**
         * The activity's intent extra and this fragment's argument bundle both use this key, so
         * the two must stay in step.
         */
        const val KEY_SHARE_FEEDBACK_DTO = "KEY_SHARE_FEEDBACK_DTO"
    }
}
