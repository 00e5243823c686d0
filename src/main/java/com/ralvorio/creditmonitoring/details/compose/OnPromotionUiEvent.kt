/*
 * Every event is tracked first, so events without an action are only tracked and cause no
 * navigation. For app-navigation actions, the mapper's destination decides whether a fragment, an
 * intent or nothing is sent. Results go to the view model through navigationEvents.setValue, and
 * an event handled here can emit at most one navigation event.
 */
package com.ralvorio.creditmonitoring.details.compose

import com.ralvorio.creditmonitoring.details.CreditMonitoringPromoCardNavigationEvent
import com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.promotions.presentation.navigation.PromoActionNavigationMapper
import com.ralvorio.promotions.presentation.navigation.PromoNavigationDestination
import com.ralvorio.routing.RoutingComponent

/**
 * Handles UI events of the promotion shown on the credit monitoring cross sell card.
 * The event is tracked, then its action is turned into a [CreditMonitoringPromoCardNavigationEvent]:
 * - [PromoAction.WebView] opens a web view
 * - [PromoAction.AppNavigation] navigates to another feature of the app
 */
class OnPromotionUiEvent(private val viewModel: CreditMonitoringPromotionsViewModel): (PromotionUIEvent) -> Unit {

    /**
     * Runs once per promotion UI event and returns nothing; its only effects are the tracking call
     * and a possible navigation event.
     */
    override fun invoke(event: PromotionUIEvent) {
        // Tracking happens before the action is checked, so it also covers events whose action is
        // null.
        viewModel.trackPromotionUiEventUseCase.trackEvent(event)

        // Handle the action
        event.action?.let {
            when (it) {
                is PromoAction.WebView -> {
                    // The promotion's URL is handed to the web view event unchanged.
                    viewModel.navigationEvents.setValue(
                        CreditMonitoringPromoCardNavigationEvent.LaunchWebview(
                            url = it.url
                        )
                    )
                }
                is PromoAction.AppNavigation -> {
                    // The mapper is told the source is the credit monitoring cross sell and is
                    // given no listing id.
                    when (val destination = PromoActionNavigationMapper.toDestination(
                        action = it,
                        source = PromoActionNavigationMapper.NavigationSource.CreditMonitoringCrossSell,
                        listingId = null
                    )){
                        is PromoNavigationDestination.FragmentNavigation -> {
                            // The fragment key is resolved by the app navigator into the fragment
                            // that the bottom-fragment event carries.
                            viewModel.navigationEvents.setValue(
                                CreditMonitoringPromoCardNavigationEvent.LaunchBottomFragment(
                                    RoutingComponent.navigator.resolveFragment(destination.fragmentKey)
                                )
                            )
                        }
                        is PromoNavigationDestination.IntentNavigation -> {
                            // The intent is resolved with the application context rather than an
                            // activity context.
                            val intent = RoutingComponent.navigator.resolveIntent(viewModel.applicationContext, destination.intentKey)
                            // A refresh is requested unless the action is in
                            // excludedNavigationActions. For example, an action found in that set
                            // gives requiresRefresh = false.
                            val requiresRefresh = !CreditMonitoringPromotionsViewModel.excludedNavigationActions.contains(it.action)
                            viewModel.navigationEvents.setValue(
                                CreditMonitoringPromoCardNavigationEvent.LaunchIntent(
                                    intent,
                                    requiresRefresh
                                )
                            )
                        }
                        // Close and Error emit no navigation event, so the tracking call is the
                        // only effect of the event.
                        PromoNavigationDestination.Close -> {
                            // Nothing to navigate to
                        }
                        is PromoNavigationDestination.Error -> {
                            // Nothing to navigate to
                        }
                    }
                }
            }
        }
    }
}
