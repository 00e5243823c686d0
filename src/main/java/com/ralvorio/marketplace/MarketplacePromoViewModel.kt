/*
 * Drives a marketplace promo landing page by loading listing properties and a landing page
 * template, mapping the template into a UI state, and resolving a webview URL to open. Screen
 * content goes out through the uiState StateFlow, while one-shot navigation goes through
 * navigationEvents as SingleEvent values. fetchPromoData either renders the template or, when
 * skipLandingPage is set, goes straight to navigateToWebView. Each template load and URL fetch
 * reports its start, success or failure to the monitor, and onCleared stops any traces still
 * pending.
 */
package com.ralvorio.marketplace

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.data.marketplace.template.domain.usecases.GetLandingPageTemplateUseCase
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.marketplace.disclosures.LandingPageDisclosuresFactory
import com.ralvorio.marketplace.analytics.MarketplacePromoTracker
import com.ralvorio.marketplace.monitor.MarketplacePromoMonitor
import com.ralvorio.marketplace.ui.MarketplacePromoNavigationEvent
import com.ralvorio.marketplace.ui.MarketplacePromoUiState
import com.ralvorio.marketplace.ui.model.Bullet
import com.ralvorio.marketplace.ui.model.ButtonContext
import com.ralvorio.marketplace.ui.model.IconSize
import com.ralvorio.marketplace.ui.model.Legal
import com.ralvorio.marketplace.ui.model.MarketplacePromoContent
import com.ralvorio.marketplace.ui.model.Subtitle
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.presentation.usecases.GetMarketplaceListingPropertiesUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.regex.Pattern

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The per-screen values (listing, campaign, tracker, monitor, skip flag and webview product) are
 * supplied through Factory at creation time, and the remaining dependencies come from the
 * injection graph.
 */
internal class MarketplacePromoViewModel @AssistedInject constructor(
    @Assisted val listingId: String,
    @Assisted private val campaign: String,
    @Assisted val tracker: MarketplacePromoTracker,
    @Assisted private val skipLandingPage: Boolean,
    @Assisted private val webviewProduct: String?,
    @Assisted private val monitor: MarketplacePromoMonitor,
    private val getLandingPageTemplateUseCase: GetLandingPageTemplateUseCase,
    private val marketplaceListingPropertiesUseCase: GetMarketplaceListingPropertiesUseCase,
    private val marketplaceRepository: MarketplaceRepository,
    val logger: LoggerManager,
    private val disclosuresFactory: LandingPageDisclosuresFactory
) : ViewModel() {
    /**
     * Holds the template's primary action after a successful load; it stays null until then and is
     * never set on the skip path.
     */
    var ctaAction: PromoAction? = null
    /**
     * Starts as Loading, is reset to Loading on each fetchPromoData call, and moves to Loaded or
     * Error once the template request completes.
     */
    val uiState = MutableStateFlow<MarketplacePromoUiState>(MarketplacePromoUiState.Loading)
    /**
     * Carries one-shot navigation requests: a URL to open in a Custom Tab or plainly, or a request
     * to close the page after a URL fetch fails.
     */
    val navigationEvents = MutableLiveData<SingleEvent<MarketplacePromoNavigationEvent>>()

    @AssistedFactory
    interface Factory {
        // Callers pass the screen-specific values here, and Dagger fills in the rest of the
        // constructor.
        fun create(
            listingId: String,
            campaign: String,
            tracker: MarketplacePromoTracker,
            skipLandingPage: Boolean,
            webviewProduct: String?,
            monitor: MarketplacePromoMonitor
        ): MarketplacePromoViewModel
    }

    /**
     * Fetches and formats the promo template for display and sets it as the value of
     * [uiState].
     */
    fun fetchPromoData() {
        viewModelScope.launch {
            uiState.value = MarketplacePromoUiState.Loading

            // Skip landing page - navigate directly to webview
            if (skipLandingPage) {
                //Because we are not showing the landing page, we skip some of the monitoring
                val webviewProductSanitized = webviewProduct ?: listingId
                // The product falls back to listingId when no webview product was given. uiState
                // stays at Loading because no template is fetched, and the URL fetch runs in its
                // own coroutine.
                navigateToWebView(webviewProductSanitized, inCustomTab = true)
                return@launch
            }
            monitor.landingPageLoadStarted(listingId)
            // Listing properties are optional input: any failure is logged and an empty map is
            // passed on, so the template request still runs.
            val listingProperties: Map<String, Any?> = runCatching {
                marketplaceListingPropertiesUseCase.getListingProperties(placements = emptyList())
            }.getOrElse { error ->
                logger.logErrorWithDefaults(error, "Failed to fetch marketplace listing properties")
                mapOf()
            }

            when (val result = getLandingPageTemplateUseCase.execute(
                listingId = listingId,
                factProperties = listingProperties
            )) {
                is Result.Success -> {
                    val promoTemplate = result.data
                    // Kept on the view model so the primary action can be read after the page has
                    // rendered.
                    ctaAction = promoTemplate.ctaAction
                    val loaded = MarketplacePromoUiState.Loaded(
                        iconUrl = promoTemplate.iconUrl,
                        title = promoTemplate.title,
                        subtitle = promoTemplate.descriptionDetails?.let { Subtitle(it.text) },
                        content = MarketplacePromoContent.Standard(
                            bullets = promoTemplate.bullets.map { bullet ->
                                Bullet(
                                    imageData = DSIcons.findIcon(bullet.icon) ?: DSIcons.Shapes.star,
                                    text = bullet.description
                                )
                            }
                        ),
                        legalText = promoTemplate.legalText?.let { legalText -> Legal(legalText.text) },
                        secondaryButtonContext = promoTemplate.secondaryCtaDetails?.let { ButtonContext(it.text) },
                        primaryButtonContext = ButtonContext(promoTemplate.mainCtaDetails.text),
                        tertiaryCtas = promoTemplate.tertiaryCtasDetails
                    )
                    // The disclosure HTML is built up front but starts hidden. The icon is
                    // enlarged only for the PREVI_MOBILE offer's listing, and every other listing
                    // gets the default size.
                    uiState.value = loaded.copy(
                        showDisclosures = false,
                        disclosuresContent = disclosuresFactory.buildDisclosureHtml(listingId),
                        iconSize = when (listingId) {
                            Offer.PREVI_MOBILE.listingId -> IconSize.largeSize
                            else -> IconSize.defaultSize
                        }
                    )
                    // View tracking and the load-success report happen only after the Loaded state
                    // has been published.
                    tracker.trackLandingPageViewed()
                    monitor.landingPageLoadSucceeded()
                }

                is Result.Failure -> {
                    logger.logErrorWithDefaults(result.error, "Failed to fetch marketplace promo template")
                    // A failure leaves no partial content: the state becomes Error, and ctaAction
                    // keeps whatever value it held before.
                    uiState.value = MarketplacePromoUiState.Error
                    monitor.landingPageLoadFailed(result.error)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Asks the monitor to stop any pending traces, because viewModelScope coroutines are
        // cancelled at this point and may never report success or failure.
        monitor.stopPendingTraces()
    }

    /**
     * Fetches the webview URL and navigates to it.
     * @param product the product name used to fetch the webview URL.
     * @param inCustomTab if true, navigates using a Custom Tab; otherwise sends a plain URL navigation event.
     */
    fun navigateToWebView(product: String, inCustomTab: Boolean) {
        viewModelScope.launch {
            monitor.webviewUrlFetchStarted()
            // The campaign given at creation is sent with every URL request, whichever path
            // triggered it.
            when (val result = marketplaceRepository.getWebviewUrl(product, campaign)) {
                is Try.Success -> {
                    val event = if (inCustomTab) {
                        MarketplacePromoNavigationEvent.NavigateToUrlInCustomTab(result.value)
                    } else {
                        MarketplacePromoNavigationEvent.NavigateToUrl(result.value)
                    }
                    // The navigation event is posted first, and the webview-opened tracking and
                    // success report follow it.
                    navigationEvents.setSingleEventValue(event)
                    tracker.trackWebviewOpened()
                    monitor.webviewUrlFetchSucceeded()
                }

                is Try.Failure -> {
                    logger.logErrorWithDefaults(
                        cause = result.exception,
                        message = "Failed to fetch webview URL for product: $product"
                    )
                    monitor.webviewUrlFetchFailed(result.exception)
                    // On failure the page is asked to close rather than staying open with no
                    // destination.
                    navigationEvents.setSingleEventValue(MarketplacePromoNavigationEvent.ClosePage)
                }
            }
        }
    }

    private companion object {
        /**
         * Matches a markdown link such as [Terms](x) and captures only the link text in group 1;
         * the target inside the parentheses is matched but not captured.
         */
        val MARKDOWN_PATTERN = Pattern.compile("\\[([^\\]]+)]\\([^)]+\\)")
    }

}
