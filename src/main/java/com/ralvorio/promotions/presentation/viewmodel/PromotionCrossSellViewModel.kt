/*
 * Builds one cross-sell Promotion and a one-item Placement from the injected
 * PromotionCrossSellData, then turns taps and promotion UI events into NavigationEvents. All
 * parsing happens in init, and construction throws if the placement ID, the layout ID or the CTA
 * target cannot be resolved. The two state flows are set once in init and this class never changes
 * them afterwards, so every handler reads the same promotion. onPromotionUIEvent calls the
 * tracking use case before it emits any navigation, so telemetry comes first for each event.
 * Navigation goes out through a shared flow that the screen has to collect.
 */
package com.ralvorio.promotions.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase
import com.ralvorio.promotions.presentation.models.PromotionCrossSellData
import com.ralvorio.promotions.presentation.navigation.NavigationEvent
import com.ralvorio.promotions.presentation.navigation.PromoActionNavigationMapper
import com.ralvorio.promotions.presentation.navigation.PromoNavigationDestination
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for Promotion CrossSell screen.
 * Handles user interactions and navigation actions for cross-sell promotions.
 */
class PromotionCrossSellViewModel @AssistedInject constructor(
    @Assisted private val promotionData: PromotionCrossSellData,
    private val trackPromotionUiEventUseCase: TrackPromotionUiEventUseCase,
    private val logger: LoggerManager
) : ViewModel() {

    /**
     * Factory for creating PromotionCrossSellViewModel with assisted injection.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Dagger supplies the use case and the logger, and the caller passes only the per-screen
         * promotion data.
         */
        fun create(promotionData: PromotionCrossSellData): PromotionCrossSellViewModel
    }

    // ==================== Navigation Events ====================

    private val _navigationEvents = MutableSharedFlow<NavigationEvent>()
    /**
     * The shared flow is built with no replay and no extra buffer, so emit suspends until the
     * current collectors take the event, and an event emitted while nobody is collecting is
     * dropped.
     */
    val navigationEvents: SharedFlow<NavigationEvent> = _navigationEvents.asSharedFlow()

    // ==================== UI State ====================

    /**
     * Placement state constructed from promotion data.
     */
    val placementState: StateFlow<Placement>

    /**
     * This is assigned once in init and exposed read-only through promotionStateFlow.
     */
    private val _promotionState: MutableStateFlow<Promotion<LayoutAttributes.CrossSellLayoutAttributes>>

    /**
     * Promotion state constructed from promotion data.
     */
    val promotionStateFlow: StateFlow<Promotion<LayoutAttributes.CrossSellLayoutAttributes>>

    /**
     * The steps run in this order: placement ID, placement, CTA action, layout ID, learn-more
     * action, promotion. Bad placement or layout IDs throw IllegalArgumentException, and a missing
     * CTA target throws IllegalStateException, so no ViewModel is created from such data.
     */
    init {
        // Convert placement string to PlacementId
        val placementId =
            PlacementId.entries.find { it.value == promotionData.placementId }
                ?: throw IllegalArgumentException("Invalid placement ID: ${promotionData.placementId}")

        // Create placement state
        placementState = MutableStateFlow(
            Placement(
                id = placementId,
                itemCount = 1,
                promotions = emptyList(),
                signature = promotionData.promotionOfferId,
                null
            )
        )

        // Convert nullable String to nullable AppNavigationAction enum
        val appNavAction =
            promotionData.appNavigationAction?.let { appNavActionString ->
                try {
                    // valueOf only matches the exact constant name. An unknown name becomes null
                    // here, which lets the CTA fall back to webViewUrl instead of failing.
                    AppNavigationAction.valueOf(appNavActionString)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

        // Determine CTA action based on whether it's WebView or AppNavigation
        val ctaAction = when {
            // When both targets are set, a valid app navigation action wins over webViewUrl.
            appNavAction != null -> {
                // The raw placement ID string is passed as the action's context.
                PromoAction.AppNavigation(appNavAction, promotionData.placementId)
            }

            promotionData.webViewUrl != null -> {
                // When fromUrl finds no mapping, the product name is the last path segment with
                // any query removed. A URL ending in /offers/card?src=app gives "card", and one
                // ending in a slash gives an empty segment, which becomes "unknown".
                PromoAction.WebView.fromUrl(
                    url = promotionData.webViewUrl,
                    context = promotionData.placementId
                )
                    ?: // Fallback to generic WebView action if no known mapping found
                    PromoAction.WebView(
                        url = promotionData.webViewUrl,
                        product = promotionData.webViewUrl.substringAfterLast('/')
                            .substringBefore('?').ifEmpty { "unknown" },
                        context = promotionData.placementId
                    )
            }

            else -> {
                // This is reached when appNavigationAction is null or unrecognised and webViewUrl
                // is null.
                error("Either appNavigationAction or webViewUrl must be set")
            }
        }

        // Unlike the placement ID, the layout ID is matched through LayoutId.findByValue rather
        // than a scan of entries.
        val layoutId =
            LayoutId.findByValue(promotionData.layoutId)
                ?: throw IllegalArgumentException("Invalid layout ID: ${promotionData.layoutId}")

        // The learn-more string is first tried as an AppNavigationAction name. If it is not one,
        // it is treated as a URL, using the same fromUrl-then-fallback rule as the CTA. Unlike the
        // CTA, an unknown name never becomes null. A null string leaves no learn-more action.
        val learnMoreAction = promotionData.learnMoreAction?.let { learnMoreAction ->
            try {
                PromoAction.AppNavigation(
                    action = AppNavigationAction.valueOf(learnMoreAction),
                    context = promotionData.placementId
                )
            } catch (e: IllegalArgumentException) {
                PromoAction.WebView.fromUrl(
                    url = learnMoreAction,
                    context = promotionData.placementId
                ) ?: PromoAction.WebView(
                    url = learnMoreAction,
                    product = learnMoreAction.substringAfterLast('/').substringBefore('?')
                        .ifEmpty { "unknown" },
                    context = promotionData.placementId
                )
            }
        }

        // Create promotion state
        val layoutAttributes = LayoutAttributes.CrossSellLayoutAttributes(
            title = promotionData.title,
            subtitle = promotionData.subtitle,
            description = promotionData.bodyText,
            backgroundColor = promotionData.backgroundColor,
            titleColor = promotionData.textColor,
            imageUrl = promotionData.imageUrl,
            ctaLabel = promotionData.ctaText,
            ctaAction = ctaAction,
            legalText = promotionData.legalText,
            learnMoreText = promotionData.learnMoreText,
            learnMoreAction = learnMoreAction
        )

        // Rank and score are copied unchanged from the data. The promotion's offer ID is also the
        // placement's signature above.
        val promotion = Promotion(
            offerId = promotionData.promotionOfferId,
            rank = promotionData.promotionRank,
            score = promotionData.promotionScore,
            layoutId = layoutId,
            layoutAttributes = layoutAttributes
        )

        // The promotion is stored only after every field has been resolved, so a failure earlier
        // leaves no partial state.
        _promotionState = MutableStateFlow(promotion)
        promotionStateFlow = _promotionState.asStateFlow()
    }

    // ==================== Actions ====================

    /**
     * Handle body link tap.
     * Referral incentive CTAs open the "how it works" sheet, anything else opens a WebView.
     */
    fun onBodyLinkTapped(url: String) {
        viewModelScope.launch {
            // The route is chosen from the stored CTA action, not from the tapped URL. The launch
            // ends without emitting only if there is no CTA action.
            val layoutAttributes =
                promotionStateFlow.value.layoutAttributes as LayoutAttributes.CrossSellLayoutAttributes?
            val ctaAction = layoutAttributes?.ctaAction ?: return@launch
            val destination = ctaAction.let {
                // A REFERRAL_INCENTIVE CTA opens the how-it-works sheet and ignores the URL. Any
                // other CTA opens the tapped URL in a WebView.
                if (it is PromoAction.AppNavigation && it.action == AppNavigationAction.REFERRAL_INCENTIVE) {
                    PromoNavigationDestination.FragmentNavigation(FragmentKey.Referral.HowItWorksBottomSheet)
                } else {
                    PromoNavigationDestination.IntentNavigation(IntentKey.WebView(url))
                }
            }
            _navigationEvents.emit(
                NavigationEvent.Navigate(destination)
            )
        }
    }


    /**
     * Handle legal link tap.
     * WebView navigation
     */
    fun onLegalLinkTapped(url: String) {
        // The URL is passed through with no checks and always opens in a WebView.
        viewModelScope.launch {
            _navigationEvents.emit(
                NavigationEvent.Navigate(
                    PromoNavigationDestination.IntentNavigation(IntentKey.WebView(url))
                )
            )
        }
    }

    /**
     * The placement ID, signature and promotion come from the state flows, the eligible offer IDs
     * come from the constructor data, and the type and action come from the caller.
     */
    fun onPromotionUIEvent(
        type: PromotionUIEvent.Type,
        action: PromoAction?
    ) {
        // Tracking runs inside the same coroutine before the navigation step, so if it fails, no
        // navigation is emitted for that event.
        viewModelScope.launch {
            // Build the complete PromotionUIEvent from current state
            val promotionUIEvent = PromotionUIEvent(
                type = type,
                placementId = placementState.value.id,
                promotion = promotionStateFlow.value,
                signature = placementState.value.signature,
                action = action,
                eligibleOfferIds = promotionData.eligibleOfferIds
            )

            // First, track the UI event
            trackPromotionUiEventUseCase.trackEvent(promotionUIEvent)

            // Then handle the navigation
            when (type) {
                // Dismissed and Skipped both lead to IgnoreCrossSell, so the screen cannot tell
                // them apart from the navigation event.
                PromotionUIEvent.Type.Dismissed -> {
                    _navigationEvents.emit(NavigationEvent.IgnoreCrossSell)
                }

                PromotionUIEvent.Type.Click -> {
                    // The action passed by the caller is used, not the stored CTA, and the offer
                    // ID is passed as the listing ID. A null action maps to Close.
                    val destination = promotionUIEvent.action?.let {
                        PromoActionNavigationMapper.toDestination(
                            action = it,
                            source = PromoActionNavigationMapper.NavigationSource.CrossSell,
                            listingId = promotionStateFlow.value.offerId
                        )
                    } ?: PromoNavigationDestination.Close
                    // An Error destination is logged with its message but is still emitted, so the
                    // collector also sees it.
                    if (destination is PromoNavigationDestination.Error) {
                        logger.logErrorWithCauseTo(
                            IllegalStateException("Promotion navigation error"),
                            "[PromotionCrossSellViewModel] ${destination.message}"
                        )
                    }
                    _navigationEvents.emit(NavigationEvent.Navigate(destination))
                }

                PromotionUIEvent.Type.Skipped -> {
                    _navigationEvents.emit(NavigationEvent.IgnoreCrossSell)
                }

                // View and Swiped only produce the tracking call above.
                PromotionUIEvent.Type.View -> {
                    // No navigation needed, just telemetry tracking
                }

                PromotionUIEvent.Type.Swiped -> {
                    // No navigation needed, just telemetry tracking
                }
            }
        }
    }

}
