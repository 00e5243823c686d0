/*
 * Runs three callbacks for a marketplace promo screen from one function object, with the integer
 * picking the behaviour. Interaction events from the UI become view-model work, tracking calls and
 * single-shot navigation events. The factory branch reads the listing id, source and flags from
 * the launching intent and builds the view model and its tracker. Navigation events become
 * activity actions: opening a URL, launching an intent for a result, or finishing with RESULT_OK.
 * The view model is the shared state: interaction handling writes its navigationEvents and
 * uiState, and navigation events are handled in the last branch.
 */
package com.ralvorio.marketplace

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.affordablebenefits.AvibraWebNavigationContext
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.marketplace.analytics.MarketplacePromoFunnel
import com.ralvorio.marketplace.di.getInjector
import com.ralvorio.marketplace.ui.MarketplacePromoInteractionEvent
import com.ralvorio.marketplace.ui.MarketplacePromoNavigationEvent
import com.ralvorio.marketplace.ui.MarketplacePromoUiState
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.presentation.navigation.PromoActionNavigationMapper
import com.ralvorio.promotions.presentation.navigation.PromoNavigationDestination
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

/**
 * Callbacks of [MarketplacePromoActivity], selected by [index]:
 * 0 handles interaction events, 1 creates the view model, any other value handles navigation events.
 */
class MarketplacePromoActivityLambda(
    val activity: MarketplacePromoActivity,
    val index: Int,
) : (Any?) -> Any? {

    /**
     * The argument is cast without a check, so a value of the wrong type for the selected branch
     * throws ClassCastException. The factory branch ignores the argument and returns the created
     * view model; the other two branches return Unit.
     */
    override fun invoke(argument: Any?): Any? {
        return when (index) {
            0 -> {
                val event = argument as MarketplacePromoInteractionEvent
                val viewModel = activity.viewModel
                when (event) {
                    MarketplacePromoInteractionEvent.RetryRequested -> {
                        // Retry runs in viewModelScope, so the fetch is tied to the view model's
                        // lifetime rather than the activity's.
                        viewModel.viewModelScope.launch {
                            viewModel.fetchPromoData()
                        }
                    }

                    is MarketplacePromoInteractionEvent.PrimaryCtaClicked -> {
                        // The click is tracked with the event label as the screen name before any
                        // routing, so every primary click is recorded whatever happens next.
                        viewModel.tracker.trackButtonClick(screen = event.label, button = "Continue")
                        // The two listing-id checks come before ctaAction; for example, when
                        // listingId equals the cashback offer's id, ctaAction is never read.
                        when {
                            viewModel.listingId == Offer.CASHBACK_REWARDS.listingId -> {
                                viewModel.navigationEvents.setSingleEventValue(
                                    MarketplacePromoNavigationEvent.NavigateToCashbackRewardsOnboarding
                                )
                            }
                            viewModel.listingId == Offer.AFFORDABLE_BENEFITS.listingId -> {
                                viewModel.viewModelScope.launch {
                                    viewModel.navigateToWebView(Offer.AFFORDABLE_BENEFITS.listingId, false)
                                }
                            }
                            else -> {
                                // A WebView action opens its product. An AppNavigation action is
                                // forwarded with the listing id to the navigation branch, where
                                // PromoActionNavigationMapper resolves it.
                                when (val action = viewModel.ctaAction) {
                                    is PromoAction.WebView -> {
                                        viewModel.viewModelScope.launch {
                                            viewModel.navigateToWebView(action.product, false)
                                        }
                                    }
                                    is PromoAction.AppNavigation -> {
                                        viewModel.navigationEvents.setSingleEventValue(
                                            MarketplacePromoNavigationEvent.NavigateWithAction(
                                                action = action,
                                                listingId = viewModel.listingId,
                                            )
                                        )
                                    }
                                    // With no action configured, the click logs the listing id and
                                    // closes the page.
                                    null -> {
                                        viewModel.logger.logWarningMessage("No ctaAction found for listingId: ${viewModel.listingId}")
                                        viewModel.navigationEvents.setSingleEventValue(
                                            MarketplacePromoNavigationEvent.ClosePage
                                        )
                                    }
                                }
                            }
                        }
                    }
                    is MarketplacePromoInteractionEvent.TertiaryCtaClicked -> {
                        val cta = event.cta
                        viewModel.tracker.trackTertiaryClick(value = cta.text)
                        // actionContext is matched as a plain string, and only "VIEW_DISCLOSURES"
                        // changes the screen.
                        when (cta.actionContext) {
                            "VIEW_DISCLOSURES" -> {
                                val currentState = viewModel.uiState.value
                                // Only the Loaded state carries the disclosures flag; in any other
                                // state the click is tracked but has no other effect.
                                if (currentState is MarketplacePromoUiState.Loaded) {
                                    viewModel.uiState.value = currentState.copy(showDisclosures = true)
                                }
                            }
                            else -> {
                                // Unsupported contexts are only logged with the context value; no
                                // navigation follows.
                                val params = mapOf("actionContext" to cta.actionContext)
                                viewModel.logger.logWarningWithParams("Unsupported tertiary CTA action", emptyList(), params)
                            }
                        }
                    }
                    MarketplacePromoInteractionEvent.DismissDisclosuresRequested -> {
                        // This mirrors the show path: hiding disclosures is a no-op unless the
                        // state is Loaded.
                        val currentState = viewModel.uiState.value
                        if (currentState is MarketplacePromoUiState.Loaded) {
                            viewModel.uiState.value = currentState.copy(showDisclosures = false)
                        }
                    }
                    MarketplacePromoInteractionEvent.CloseRequested -> {
                        viewModel.navigationEvents.setSingleEventValue(
                            MarketplacePromoNavigationEvent.ClosePage
                        )
                        // Unlike the primary CTA, the close click uses the fixed "Close" for both
                        // screen and button rather than the event label.
                        viewModel.tracker.trackButtonClick(screen = "Close", button = "Close")
                    }
                    is MarketplacePromoInteractionEvent.LinkClicked -> {
                        // Links from both the landing page and the disclosures go through the same
                        // NavigateToUrl event; only the tracking call differs by source.
                        viewModel.navigationEvents.setSingleEventValue(
                            MarketplacePromoNavigationEvent.NavigateToUrl(event.url)
                        )
                        when (event.source) {
                            MarketplacePromoInteractionEvent.LinkClicked.Source.LandingPage ->
                                viewModel.tracker.trackLandingPageCtaClick(screen = event.label)
                            MarketplacePromoInteractionEvent.LinkClicked.Source.Disclosures ->
                                viewModel.tracker.trackDisclosureCtaClick(screen = event.label)
                        }
                    }
                }
                // Returning Unit gives every interaction event the same result.
                Unit
            }
            1 -> {
                // The typed getSerializableExtra and getParcelableExtra overloads exist from API
                // 33. Older devices use the deprecated untyped calls with a safe cast.
                val sdkInt = Build.VERSION.SDK_INT
                val listingIntent = activity.intent
                // The listing id is required: a missing extra or a non-String value throws
                // IllegalStateException, so no view model is built without it.
                val listingId = (
                    if (sdkInt >= 33) {
                        listingIntent?.getSerializableExtra("arg_listing_id", String::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        listingIntent?.getSerializableExtra("arg_listing_id") as? String
                    }
                    ) ?: error("Marketplace Promo: listingId was not provided.")
                val sourceIntent = activity.intent
                // The source is optional; a missing extra or a value of another type yields null.
                val source: IntentKey.MarketplacePromoTemplate.Source? = if (sdkInt >= 33) {
                    sourceIntent?.getParcelableExtra("arg_source", IntentKey.MarketplacePromoTemplate.Source::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    sourceIntent?.getParcelableExtra<Parcelable>("arg_source") as? IntentKey.MarketplacePromoTemplate.Source
                }
                // Branch order matters. Null maps to UNKNOWN. A DeepLink with campaign "email"
                // maps to EMAIL_LINK, and one with "push-notification" maps to PUSH_NOTIFICATION.
                // Any other DeepLink campaign falls to UNKNOWN. A source not listed here throws
                // NoWhenBranchMatchedException.
                val resolvedFunnel = when {
                    source == null -> MarketplacePromoFunnel.UNKNOWN
                    source is IntentKey.MarketplacePromoTemplate.Source.DeepLink && source.deepLinkCampaign ==
                            "email" -> MarketplacePromoFunnel.EMAIL_LINK
                    source is IntentKey.MarketplacePromoTemplate.Source.DeepLink && source.deepLinkCampaign ==
                            "push-notification" -> MarketplacePromoFunnel.PUSH_NOTIFICATION
                    source is IntentKey.MarketplacePromoTemplate.Source.DeepLink -> MarketplacePromoFunnel.UNKNOWN
                    source == IntentKey.MarketplacePromoTemplate.Source.DiscoveryPageV2 -> MarketplacePromoFunnel.PRODUCT_DISCOVERY_V2
                    source == IntentKey.MarketplacePromoTemplate.Source.PromoCard -> MarketplacePromoFunnel.PROMO_CARD
                    source == IntentKey.MarketplacePromoTemplate.Source.CreditMonitoringCrossSell -> MarketplacePromoFunnel.CREDIT_MONITORING_CROSS_SELL
                    source == IntentKey.MarketplacePromoTemplate.Source.PostCashoutUpsell -> MarketplacePromoFunnel.POST_CASHOUT_UPSELL
                    source == IntentKey.MarketplacePromoTemplate.Source.OLP -> MarketplacePromoFunnel.OLP
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
                // The tracker is bound to this listing and funnel, so every later tracking call
                // carries them.
                val tracker = activity.getInjector().marketplacePromoTracker.create(
                    listingId = listingId,
                    entryPoint = resolvedFunnel,
                )
                val viewModelFactory = activity.getInjector().marketplacePromoViewModelFactory
                // The campaign is the funnel's analytics name with every space turned into a
                // hyphen; for example, a name "a b c" becomes "a-b-c".
                val funnel = resolvedFunnel.analyticsName.replace(' ', '-')
                // skipLandingPage falls back to false and webviewProduct to null when the intent
                // or extra is absent. The created view model is what invoke returns for this
                // branch.
                viewModelFactory.create(
                    listingId = listingId,
                    campaign = funnel,
                    tracker = tracker,
                    skipLandingPage = activity.intent?.getBooleanExtra(MarketplacePromoActivity.SKIP_LANDING_PAGE_KEY, false) ?: false,
                    webviewProduct = activity.intent?.getStringExtra(MarketplacePromoActivity.WEBVIEW_PRODUCT_KEY),
                    monitor = activity.monitor,
                )
            }
            else -> {
                // This branch casts to a navigation event, so it must only receive values emitted
                // through navigationEvents.
                val event = argument as MarketplacePromoNavigationEvent
                when (event) {
                    is MarketplacePromoNavigationEvent.NavigateToUrl ->
                        activity.avibraWebNavigationUseCase.navigate(
                            event.url,
                            activity,
                            AvibraWebNavigationContext.LANDING,
                        )
                    is MarketplacePromoNavigationEvent.NavigateToUrlInCustomTab -> {
                        // The custom tab opens as a separate screen, and this activity finishes
                        // right away with RESULT_OK.
                        CustomTabsLauncher.launch(event.url, activity)
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    MarketplacePromoNavigationEvent.NavigateToCashbackRewardsOnboarding -> {
                        val intentKey = IntentKey.CashbackOnboarding(
                            source = IntentKey.CashbackOffer.CashbackOfferSource.PromoCard
                        )
                        // Onboarding always uses the PromoCard cashback source and goes through
                        // resultLauncher, so its result returns to this activity.
                        activity.resultLauncher.launch(activity.navigator.resolveIntent(activity, intentKey))
                    }
                    is MarketplacePromoNavigationEvent.NavigateWithAction -> {
                        // The mapper always gets DiscoveryPage as the navigation source, whatever
                        // funnel opened this screen.
                        val destination = PromoActionNavigationMapper.toDestination(
                            action = event.action,
                            source = PromoActionNavigationMapper.NavigationSource.DiscoveryPage,
                            listingId = event.listingId,
                        )
                        // Only an intent destination launches anything. Fragment, close and error
                        // destinations are logged through the global logger, and the activity then
                        // finishes with RESULT_OK.
                        when (destination) {
                            is PromoNavigationDestination.IntentNavigation -> {
                                activity.resultLauncher.launch(
                                    activity.navigator.resolveIntent(activity, destination.intentKey)
                                )
                            }
                            is PromoNavigationDestination.FragmentNavigation,
                            is PromoNavigationDestination.Close,
                            is PromoNavigationDestination.Error -> {
                                LoggerManagers.getManager().logWarningMessage(
                                    "Unsupported navigation destination: $destination"
                                )
                                activity.setResult(Activity.RESULT_OK)
                                activity.finish()
                            }
                        }
                    }
                    MarketplacePromoNavigationEvent.ClosePage -> {
                        // Closing also reports RESULT_OK, so the caller sees the same result code
                        // as when the flow ends by other routes.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
                // The navigation branch also returns Unit, the same as the interaction branch.
                Unit
            }
        }
    }
}
