/*
 * Shows the eligibility screen inside a Compose view under the app theme, using a view model that
 * Koin supplies. Once the view exists, it watches the view model's events with the view's
 * lifecycle and passes continue and close on to the activity. This only happens if the activity
 * implements Listener. The screen view is tracked in onViewCreated, so it fires each time the view
 * is recreated.
 */
package com.ralvorio.onboarding.bankfinaldecision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.onboarding.bankfinaldecision.compose.BankEligibilityScreen
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import org.koin.android.ext.android.get

class BankEligibilityFragment : Fragment() {

    /**
     * get() resolves the view model from Koin inside the factory lambda.
     */
    private val viewModel by viewModels<BankEligibilityViewModel> {
        get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        RalvorioTheme {
            BankEligibilityScreen(
                bankEligibilityViewModel = viewModel,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the action bar is hidden again when the user comes back to this
        // screen.
        hideActionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the activity is not a Listener, the safe cast yields null and the event is dropped.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is BankEligibilityEvent.ContinueOnboarding -> (activity as? Listener)?.onContinueClicked()
                is BankEligibilityEvent.Loading -> {}
                is BankEligibilityEvent.OnClose -> (activity as? Listener)?.onCloseClicked()
            }
        }

        viewModel.trackingManager.trackScreenViewWithDefaults("Neobank eligibility check")
    }

    /**
     * The host activity implements this to move on or close.
     */
    interface Listener {
        fun onContinueClicked()
        fun onCloseClicked()
    }

    companion object {
        fun newInstance(): BankEligibilityFragment = BankEligibilityFragment()
    }
}
