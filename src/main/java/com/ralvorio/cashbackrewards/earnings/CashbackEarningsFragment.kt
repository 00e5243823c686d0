/*
 * Shows the cashback earnings screen in Compose and sends the user on to other screens. The view
 * model is built once from the funnel type that matches the "arg_source" argument. The composed UI
 * renders the view model's uiState as either a full-screen loader or the earnings list. Each
 * onResume reloads the initial data, and a failure turns into a CloseWithError navigation event.
 * Navigation events are observed on the view's lifecycle and handled through the listener from
 * findListener or by starting an activity.
 */
package com.ralvorio.cashbackrewards.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.cashbackrewards.catalog.CashbackCatalogFragment
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsFragment
import com.ralvorio.cashbackrewards.findListener
import com.ralvorio.cashbackrewards.ui.earnings.CashbackRewardsEarningsScreen
import com.ralvorio.cashbackrewards.ui.earnings.CashbackRewardsUiState
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showToast
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType
import com.ralvorio.cashbackrewards.di.injector
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class CashbackEarningsFragment : Fragment() {

    /**
     * Pins the JVM getter name to getViewModel for the internal property. The factory lambda runs
     * only when the view model is first created.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: CashbackEarningsViewModel by viewModels {
        // A missing "arg_source" falls back to PromoCard, as GoToOffersCatalog does.
        val source = BundleCompat.getParcelable(
            requireArguments(),
            "arg_source",
            IntentKey.CashbackOffer.CashbackOfferSource::class.java
        ) ?: IntentKey.CashbackOffer.CashbackOfferSource.PromoCard
        // The funnel type is fixed when the view model is created, so later changes to the
        // arguments do not affect it.
        injector.cashbackEarningsViewModelFactory.create(CashbackRewardsFunnelType.fromSource(source = source))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reads uiState with collectAsState, so each new state recomposes this block and picks one
        // of the two branches below.
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                val state = viewModel.uiState.collectAsState()
                // Both states are handled. The Earnings branch hands localState.nextPage, as
                // captured at this composition, to fetchNextPage in the view model's scope.
                when (val localState = state.value) {
                    CashbackRewardsUiState.Loading ->
                        DS.Loader(properties = DSLoader.Properties(),
                            modifier = Modifier.fillMaxSize(1.0f)
                        )

                    is CashbackRewardsUiState.Earnings ->
                        CashbackRewardsEarningsScreen(
                            earnings = localState,
                            onEvent = viewModel::handleEvents,
                            onLoadNextPage = {
                                viewModel.viewModelScope.launch { viewModel.fetchNextPage(localState.nextPage) }
                            }
                        )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The load runs in viewModelScope rather than a fragment scope, so leaving the screen does
        // not cancel it. It starts again on every resume, including a return from the details or
        // catalog screens.
        viewModel.viewModelScope.launch {
            // A failed history load is rethrown by fetchInitialData; it closes with the error toast.
            try {
                viewModel.fetchInitialData()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the view model stops the coroutine
                // instead of showing the error toast.
                throw e
            } catch (e: Exception) {
                viewModel.navigationEvents.setSingleEventValue(CashbackEarningsNavigationEvents.CloseWithError)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is bound to viewLifecycleOwner, so the events drive this view only.
        viewModel.navigationEvents.observeOnOwner(viewLifecycleOwner, ::handleNavigationEvents)
    }

    /**
     * When findListener returns null, the listener-based events do nothing.
     */
    private fun handleNavigationEvents(event: CashbackEarningsNavigationEvents) {
        when (event) {
            CashbackEarningsNavigationEvents.ClosePage -> findListener()?.finishFlow()

            is CashbackEarningsNavigationEvents.GoToOfferDetails -> {
                val fragment =
                    CashbackOfferDetailsFragment.newInstance(event.offer, autoClaim = false)
                findListener()?.showFragment(fragment)
            }

            CashbackEarningsNavigationEvents.GoToOffersCatalog -> {
                // Reads "arg_source" with the same PromoCard fallback as the view model factory,
                // so the catalog gets the same source.
                val source = BundleCompat.getParcelable(
                    requireArguments(),
                    "arg_source",
                    IntentKey.CashbackOffer.CashbackOfferSource::class.java
                ) ?: IntentKey.CashbackOffer.CashbackOfferSource.PromoCard
                val fragment = CashbackCatalogFragment().apply {
                    arguments = Bundle().apply {
                        // Passes the source on under the key "arg_source_type".
                        putParcelable("arg_source_type", source)
                    }
                }
                findListener()?.showFragment(fragment)
            }

            CashbackEarningsNavigationEvents.GoToSavings -> {
                val intent =
                    IntentKey.Savings(IntentKey.Savings.OnboardingSource.CashbackRewards)
                // Resolves the Savings key, tagged with the CashbackRewards onboarding source, to
                // an intent and starts it as a new activity. This flow is not finished.
                startActivity(
                    RoutingComponent.navigator.resolveIntent(
                        requireContext(),
                        intent
                    )
                )
            }

            // Shows a long toast and then ends the whole flow through the listener.
            CashbackEarningsNavigationEvents.CloseWithError -> {
                requireContext().showToast(
                    Toast.LENGTH_LONG,
                    "Something went wrong. Please try again."
                )
                findListener()?.finishFlow()
            }
        }
    }

    companion object
}
