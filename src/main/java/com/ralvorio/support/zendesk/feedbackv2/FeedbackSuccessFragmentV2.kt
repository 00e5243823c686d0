/*
 * Shows a Compose confirmation screen after feedback is sent, built from an optional
 * ShareFeedbackDto in the fragment arguments. newInstance stores the dto in a Bundle and the lazy
 * property reads it back on first use. The title and subtitle fall back to FeedbackConfigVars when
 * the dto or its field is null. Done finishes the host activity and the link opens the SuncoChat
 * intent. Each resume sends a tracking event, and back presses do nothing while the view exists.
 */
package com.ralvorio.support.zendesk.feedbackv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.feedback.FeedbackConfigVars
import com.ralvorio.support.zendesk.feedbackv2.compose.feedbackSuccessScreen
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.support.zendesk.util.firstTagOrEmpty

class FeedbackSuccessFragmentV2 : Fragment() {

    /**
     * Read once and cached; a missing key or a value of another type yields null, so the config
     * defaults apply. For example, newInstance(null) stores null, so the title becomes
     * feedbackConfirmationTitle.
     */
    private val shareFeedbackDto: ShareFeedbackDto? by lazy {
        arguments?.get(KEY_SHARE_FEEDBACK_DTO) as? ShareFeedbackDto
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface(
                    modifier = Modifier.fillMaxSize(1.0f),
                ) {
                    // The link text always comes from config; only the title and subtitle can come
                    // from the dto.
                    feedbackSuccessScreen(
                        title = shareFeedbackDto?.messageSentTitle
                            ?: FeedbackConfigVars.feedbackConfirmationTitle,
                        subTitle = shareFeedbackDto?.messageSentDescription
                            ?: FeedbackConfigVars.feedbackConfirmationSubtitle,
                        linkText = FeedbackConfigVars.feedbackCsLinkText,
                        onDone = {
                            activity?.finish()
                        },
                        onLinkClicked = {
                            val navigator = RoutingComponent.getNavigator()
                            val chatIntent = navigator.resolveIntent(
                                requireContext(),
                                IntentKey.Support.SuncoChat,
                            )
                            requireActivity().startActivity(chatIntent)
                        },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen sends the event again. The
        // context value is the dto's first tag, or null when there is no dto.
        TrackingManagers.getTrackingManager().trackEvent(
            "cm-feedback successful",
            mapOf("context" to shareFeedbackDto?.firstTagOrEmpty()),
        )
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * back handling returns to normal.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swallow back presses while the success screen is shown.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }
    }

    companion object {

        fun newInstance(dto: ShareFeedbackDto?): FeedbackSuccessFragmentV2 {
            return FeedbackSuccessFragmentV2().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SHARE_FEEDBACK_DTO, dto)
                }
            }
        }

        /**
         * The same key is used by newInstance to write the dto and by the lazy property to read
         * it.
         */
        private const val KEY_SHARE_FEEDBACK_DTO = "KEY_SHARE_FEEDBACK_DTO"
    }
}
