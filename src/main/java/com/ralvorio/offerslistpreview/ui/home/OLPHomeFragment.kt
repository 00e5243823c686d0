/*
 * Hosts a Compose screen built on OLPHomeViewModel and turns the view model's navigation events
 * into Android navigation. The view model is refreshed on every resume, and its event source is
 * tied to the view lifecycle, so handleEvent runs only while a view exists. Promo actions are
 * first mapped to a destination. Intent destinations are launched for a result, which goes to the
 * host activity when it implements OLPHomeInterface. The other events call the host activity,
 * start an activity or open a web page.
 */
package com.ralvorio.offerslistpreview.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase
import com.ralvorio.data.affordablebenefits.AvibraWebNavigationContext
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.offerslistpreview.di.getInjector
import com.ralvorio.offerslistpreview.ui.home.compose.OLPHomeScreenView
import com.ralvorio.promotions.presentation.navigation.PromoActionNavigationMapper
import com.ralvorio.promotions.presentation.navigation.PromoNavigationDestination
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OLPHomeFragment : Fragment() {

    companion object {
        const val TAG = "OLPHomeFragment"
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * which registration requires; results come back to handleActivityResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)

    /**
     * Created on first access using the provider from the injector.
     */
    internal val viewModel by viewModels<OLPHomeViewModel> { getInjector().olpHomeViewModel }
    /**
     * Resolved once, when the fragment is constructed.
     */
    private val navigator: Navigator = RoutingComponent.navigator()
    /**
     * Lazy, so the injector is only asked for the use case when the first affordable-benefits
     * event arrives.
     */
    private val affordableBenefitsUseCase: AffordableBenefitsWebNavigationUseCase by lazy {
        getInjector().affordableBenefitsWebNavigationUseCase
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                OLPHomeScreenView(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from an activity this fragment launched.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids a
        // second observer when the view is recreated.
        viewModel.navigationEventsSource.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: OLPHomeEvent) {
        // Events that go through the host activity are dropped silently when the activity does not
        // implement OLPHomeInterface.
        when (event) {
            is OLPHomeEvent.OnHomeTabSelected -> {
                (activity as? OLPHomeInterface)?.onHomeTabSelected(event.tabAnalyticsId)
            }
            is OLPHomeEvent.NavigatePromoAction -> {
                // Maps the promo action with the home screen as its source and no listing id.
                val destination = PromoActionNavigationMapper.toDestination(
                    action = event.promoAction,
                    source = PromoActionNavigationMapper.NavigationSource.OLPHomeScreen,
                    listingId = null,
                )

                when (destination) {
                    is PromoNavigationDestination.IntentNavigation -> {
                        val intent = navigator.resolveIntent(requireContext(), destination.intentKey)
                        // Launched through the result launcher, unlike NavigateIntent, so the
                        // outcome reaches handleActivityResult.
                        activityResultLauncher.launch(intent, null)
                    }
                    is PromoNavigationDestination.FragmentNavigation -> {
                        // Only a BottomSheetDialogFragment is shown; any other fragment type is
                        // discarded, and Close and Error destinations do nothing.
                        val fragment = navigator.resolveFragment(destination.fragmentKey)
                        (fragment as? BottomSheetDialogFragment)?.show(parentFragmentManager, null)
                    }
                    is PromoNavigationDestination.Close -> {
                    }
                    is PromoNavigationDestination.Error -> {
                    }
                }
            }
            is OLPHomeEvent.NavigateOnboardingFlow -> {
                (activity as? OLPHomeInterface)?.navigateToOnboardingFlow(event.intentKey)
            }
            is OLPHomeEvent.NavigateIntent -> {
                val intent = navigator.resolveIntent(requireContext(), event.intentKey)
                // Plain startActivity, so no result is delivered back to this fragment.
                startActivity(intent)
            }
            is OLPHomeEvent.NavigateAffordableBenefitsWebView -> {
                // requireActivity throws if the fragment is not attached when the event arrives.
                affordableBenefitsUseCase.navigate(event.url, requireActivity(), AvibraWebNavigationContext.OFFERS_CARD)
            }
            is OLPHomeEvent.NavigateWebView -> {
                CustomTabsLauncher.launch(event.url, requireActivity())
            }
        }
    }

    private fun handleActivityResult(activityResult: ActivityResult) {
        // The host reports whether it consumed the result. An unconsumed result, or a host without
        // the interface, has no further effect.
        if ((requireActivity() as? OLPHomeInterface)?.handleActivityResult(activityResult) == true) {
            return
        }
    }
}
