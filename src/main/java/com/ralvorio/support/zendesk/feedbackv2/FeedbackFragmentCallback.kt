/*
 * Turns one-off feedback events into actions on the fragment, and builds the fragment's view
 * model. A successful submit replaces R.id.fragment_holder with the success screen, passing along
 * the fragment's feedbackDto. A failure goes to notifyFragmentError. A chat request resolves the
 * SuncoChat intent through the routing navigator and starts it. The second invoke creates the
 * FeedbackViewModel from the injector's factory using that same feedbackDto.
 */
package com.ralvorio.support.zendesk.feedbackv2

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.R
import com.ralvorio.support.zendesk.di.injector
import com.ralvorio.support.zendesk.feedback.FeedbackEvent
import com.ralvorio.support.zendesk.feedback.FeedbackViewModel
import com.ralvorio.ui.util.extensions.transact

class FeedbackFragmentCallback(private val fragment: FeedbackFragmentV2) {

    internal operator fun invoke(event: FeedbackEvent) {
        when (event) {
            is FeedbackEvent.SubmitSuccess ->
                fragment.activity?.transact {
                    val dto = fragment.feedbackDto
                    replace(R.id.fragment_holder, FeedbackSuccessFragmentV2.newInstance(dto))
                }
            is FeedbackEvent.SubmitFailure ->
                fragment.notifyFragmentError(event.exception)
            is FeedbackEvent.LaunchChat -> {
                val navigator = RoutingComponent.getNavigator()
                // requireContext and requireActivity throw if this event arrives while the
                // fragment is not attached.
                val chatIntent = navigator.resolveIntent(
                    fragment.requireContext(),
                    IntentKey.Support.SuncoChat,
                )
                fragment.requireActivity().startActivity(chatIntent)
            }
            // Loading and the rate limit are drawn from the view state.
            FeedbackEvent.ShowLoading, FeedbackEvent.RateLimitExceeded -> Unit
        }
    }

    @Suppress("UNUSED_PARAMETER")
    internal operator fun invoke(owner: SavedStateHandle): FeedbackViewModel {
        return fragment.injector.feedbackViewModelFactory
            .create(fragment.feedbackDto)
    }
}
