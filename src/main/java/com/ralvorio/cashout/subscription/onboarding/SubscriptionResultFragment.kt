/*
 * Hosts the subscription sign-up result screen as Compose content and turns the view model's
 * one-shot events into calls on a Listener. On view creation it observes events tied to the view
 * lifecycle, then asks the view model to load the result. The close and primary events both end in
 * close(); only the secondary event goes to its own callback.
 */
package com.ralvorio.cashout.subscription.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.subscription.onboarding.compose.SubscriptionSignUpResultView
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionResultEvent
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class SubscriptionResultFragment : Fragment() {
    private val viewModel: SubscriptionResultViewModel by viewModels {
        injector.subscriptionResultViewModelFactory.create()
    }

    interface Listener {
        fun close()

        fun onSecondaryCtaClicked()
    }

    // The parent fragment takes precedence over the hosting activity
    private fun findListener(): Listener? {
        // When neither the parent fragment nor the activity implements Listener, this returns null
        // and the safe calls in handleEvents drop the event without any effect.
        return parentFragment as? Listener
            ?: activity as? Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.composeView(this) {
            SubscriptionSignUpResultView(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner rather than the fragment removes the observer when the
        // view is destroyed, so no callback reaches a stale view.
        viewModel.events.observeOnOwner(
            viewLifecycleOwner,
            ::handleEvents
        )
        viewModel.refreshResult()
    }

    private fun handleEvents(events: SubscriptionResultEvent) {
        when(events) {
            SubscriptionResultEvent.OnCloseClicked -> {
                findListener()?.close()
            }
            SubscriptionResultEvent.OnSecondaryCtaClicked -> {
                findListener()?.onSecondaryCtaClicked()
            }
            // The primary action only ever appears as the confirm button on a success, so
            // finishing the flow is the same as closing.
            SubscriptionResultEvent.OnPrimaryCtaClicked -> {
                findListener()?.close()
            }
        }
    }

    companion object
}
