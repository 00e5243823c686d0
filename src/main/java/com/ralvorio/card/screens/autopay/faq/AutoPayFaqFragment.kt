/*
 * Hosts the auto-pay FAQ Compose screen inside a fragment and links the screen's callbacks to a
 * view model and the view model's events to navigation. Injection in onAttach fills the tracker
 * before any later lifecycle step reads it. The composed screen passes live-chat clicks to the
 * view model. In turn, onViewCreated listens on the view model's openLiveChat stream and launches
 * the support chat intent. Each resume logs a screen view under a fixed screen name.
 */
package com.ralvorio.card.screens.autopay.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.card.viewmodels.AutopayFaqViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import javax.inject.Inject

class AutoPayFaqFragment : Fragment() {

    @Inject
    lateinit var tracker: AutoPayFaqTracker

    // The view model is built from the saved state handle through the injector.
    private val viewModel: AutopayFaqViewModel by viewModels { _ ->
        getInjector().autopayFaqViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onResume, which reads the lateinit tracker; without it, that access
        // throws.
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.setContent(this) {
            DS.DesignSystemTheme {
                AutoPayFaqScreen(
                    autopayFaqViewModel = viewModel,
                    openLiveChat = { viewModel.onLiveChatClick() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle owner, so it is dropped when the view is
        // destroyed rather than when the fragment is.
        viewModel.openLiveChat.observeOnOwner(viewLifecycleOwner) {
            startActivity(
                RoutingComponent.navigator().resolveIntent(
                    context = requireContext(),
                    key = IntentKey.Support.SuncoChat
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to this screen logs another view.
        trackScreenViewWithDefaults(
            trackingManager = tracker.trackingManager,
            screenName = "Ralvorio Card Auto Pay FAQs"
        )
    }

    companion object
}
