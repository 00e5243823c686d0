/*
 * Supplies the home screen promotion carousel as a StateFlow of card models. Each refresh signal,
 * plus one at start, fetches the HomeScreenCard placement: it emits Loading, then Content, or
 * Hidden when the list is empty, the fetch fails or the carousel flag is off. refreshContent
 * decides under a mutex whether to send a signal, based on the current card state and the time of
 * the last successful fetch. A RUM trace wraps each fetch and is stopped with success or failure
 * attributes, or without attributes on cancellation.
 */
package com.ralvorio.home.view.levelup.cardproviders.promotion

import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.home.data.levelup.promotioncarousel.PromotionCarouselCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PromotionCarouselCardProvider(
    private val getPromotionsUseCase: GetPromotionsWithPropertiesUseCase,
    private val promoCardConfigVars: PromoCardConfigVars,
    private val versionName: String,
    rumContextRumTraceManagerFactory: ContextRumTraceManager.Factory,
    private val analyticsSessionManager: AnalyticsSessionManager,
    private val clockProvider: ClockProvider,
    scope: CoroutineScope
) : LevelUpCardProvider<PromotionCarouselCardModel> {
    /**
     * Assigned in init, which runs after the property initializers, so refreshRequests and
     * rumTraceManager already exist when it is built.
     */
    override val cardFlow: StateFlow<PromotionCarouselCardModel>
    /**
     * This flow has no replay or buffer, so emit suspends until the stateIn collector takes the
     * signal.
     */
    private val refreshRequests = MutableSharedFlow<Unit>()
    private val rumTraceManager: ContextRumTraceManager = rumContextRumTraceManagerFactory.create(
        "promotions_placement"
    )
    /**
     * Serializes refresh checks so two callers cannot both read a non-Loading state and send
     * duplicate signals.
     */
    private val refreshMutex = Mutex()
    /**
     * Set only after a successful fetch, so failed fetches do not count toward the one-second
     * limit.
     */
    private val lastFetchMillis = AtomicLong(0)


    override fun dismiss() {
        // NOP
    }

    override suspend fun refreshContent(isOnScreen: Boolean) {
        refreshMutex.withLock {
            val state = cardFlow.value
            // While a fetch is running, further requests are dropped rather than queued.
            if (state == PromotionCarouselCardModel.Loading) {
                return
            }

            // Shown content is refreshed only when requested and at most once per second
            if (cardFlow.value is PromotionCarouselCardModel.Content) {
                // Example: with the last fetch at 10000 ms, a call at 10800 is ignored, while a
                // call at 11001 triggers a refresh if isOnScreen is true.
                if (clockProvider.clock().millis() - lastFetchMillis.get() > 1000 && isOnScreen) {
                    refreshRequests.emit(Unit)
                }
            } else {
                // Empty and Hidden states always ask for a new fetch, whatever isOnScreen is.
                refreshRequests.emit(Unit)
            }
        }
    }

    init {
        // onStart sends the first signal, so a fetch starts as soon as stateIn subscribes.
        val emission = refreshRequests.onStart { emit(Unit) }
        // flatMapLatest cancels a fetch that is still running when a newer signal arrives.
        cardFlow = emission.flatMapLatest {
            // The flag is read again on each signal, so a change takes effect at the next refresh.
            if (promoCardConfigVars.homeScreenPromoCarouselEnabled) {
                rumTraceManager.startTraceWithAttributes(
                    "carousel_home_screen",
                    emptyMap()
                )
                flow<PromotionCarouselCardModel> {
                    emit(PromotionCarouselCardModel.Loading)
                    when (val result = try {
                        getPromotionsUseCase.execute(
                            versionName,
                            PlacementId.HomeScreenCard,
                            null
                        )
                    } catch (e: CancellationException) {
                        rumTraceManager.stopTrace("carousel_home_screen")
                        throw e
                    }) {
                        is Try.Success -> {
                            val placement = result.value
                            lastFetchMillis.set(clockProvider.clock().millis())
                            val attributes = mapOf(
                                "status" to "success",
                                "promotion_ids" to placement.promotions.joinToString("|") { it.offerId },
                                "placement_id" to PlacementId.HomeScreenCard.value,
                                "placement_type" to "carousel"
                            )
                            rumTraceManager.stopTraceWithAttributes(
                                "carousel_home_screen",
                                attributes
                            )
                            // A successful fetch with no promotions hides the card instead of
                            // showing an empty carousel.
                            emit(
                                if (placement.promotions.isEmpty()) {
                                    PromotionCarouselCardModel.Hidden
                                } else {
                                    PromotionCarouselCardModel.Content(
                                        placement,
                                        analyticsSessionManager.getSessionId()
                                    )
                                }
                            )
                        }
                        is Try.Failure -> {
                            // A failure wrapping a cancellation closes the trace without failure
                            // attributes, but the card is still hidden below.
                            if (result.exception.cause is CancellationException) {
                                rumTraceManager.stopTrace("carousel_home_screen")

                            } else {
                                val error = result.exception.message + "\n" + result.exception.stackTraceToString()
                                val attributes = mapOf(
                                    "status" to "failure",
                                    "error_message" to error,
                                    "placement_id" to PlacementId.HomeScreenCard.value,
                                    "placement_type" to "carousel"
                                )
                                rumTraceManager.stopTraceWithAttributes(
                                    "carousel_home_screen",
                                    attributes
                                )
                            }
                            // Both failure branches end in Hidden, so a later refreshContent call
                            // will always send a new signal.
                            emit(PromotionCarouselCardModel.Hidden)
                        }
                    }
                }
            } else {
                // With the flag off, no trace is started and no fetch is made.
                flowOf(PromotionCarouselCardModel.Hidden)
            }
        }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = PromotionCarouselCardModel.Empty
        )
    }
}
