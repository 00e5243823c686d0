/*
 * Shows the subscription value prop as a Compose screen and turns the ViewModel's one-shot events
 * into calls on a Listener implemented by the parent fragment or the host activity. The ViewModel
 * comes from the injected factory, and the Compose screen and the event handler share that one
 * instance. Events are observed from onViewCreated for the view's lifecycle, while a screen view
 * is tracked on every resume with defaults drawn from the ViewModel's config vars.
 */
package com.ralvorio.cashout.subscription.onboarding

import com.ralvorio.cashout.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.subscription.onboarding.compose.SubscriptionValuePropScreen
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionValuePropEvent
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.cashout.di.injector
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.dismissLoading
import com.ralvorio.ui.util.showLoading

class SubscriptionValuePropFragment : Fragment() {

    private val viewModel: SubscriptionValuePropViewModel by viewModels {
        injector.subscriptionValuePropViewModelFactory.create()
    }

    /**
     * Looked up on each access, with the parent fragment checked first; if neither implements
     * Listener, Close, ShowResult and agreement clicks are dropped.
     */
    private val listener: Listener? get() = parentFragment as? Listener ?: activity as? Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return with(FragmentComposeUtils) {
            createComposeView {
                val backgroundColor = colorResource(
                    id = R.color.designCompose_fixed_bisqueSFixed1,
                )
                RalvorioTheme {
                    SubscriptionValuePropScreen(viewModel, backgroundColor)
                }
            }
        }
    }

    /**
     * Runs on every resume, so each return to this screen tracks another screen view.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            val defaults = mapOf(
                "monthlyFeeCents" to goPassConfigVars.monthlyFee,
                // The fee label depends on the configured subscription plan
                "feePerTransaction" to when (goPassConfigVars.subscriptionPlanId) {
                    1 -> "0"

                    // Uses the first comparison-table row: a fee of 150 cents gives "150", while
                    // an empty table or a null fee gives an empty string.
                    2 -> goPassConfigVars.priceComparisonTable
                        .firstOrNull()
                        ?.subscriptionFeeCents
                        ?.toString()
                        .orEmpty()

                    3 -> "tiers"

                    else -> ""
                },
            )
            // This is the same screen name the ViewModel uses for its click tracking.
            goPassAnalytics.trackingManager.trackScreenViewWithDefaults("Go Pass Subscription value prop screen", defaults)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so handling stops when the view is destroyed, which can
        // happen before the fragment itself is destroyed.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvents)
    }

    private fun handleEvents(event: SubscriptionValuePropEvent) {
        when (event) {
            SubscriptionValuePropEvent.Close -> listener?.close()

            is SubscriptionValuePropEvent.ShowResult -> listener?.onResultShown()

            is SubscriptionValuePropEvent.OnLightningSpeedPassAuthAgreementClicked -> listener?.onAuthAgreementClicked(event.authAgreementUrl)

            // Loading is shown and hidden by this fragment directly rather than through the
            // Listener.
            SubscriptionValuePropEvent.DismissLoading -> dismissLoading()

            SubscriptionValuePropEvent.ShowLoading -> showLoading()
        }
    }

    interface Listener {
        fun close()

        fun onResultShown()

        fun onAuthAgreementClicked(url: String)
    }

    companion object
}
