package com.ralvorio.data.cross.sell.manager

import com.ralvorio.configvars.crosssell.CrossSellConfigVars
import com.ralvorio.data.cross.sell.EntryPoint
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.data.cross.sell.provider.CrossSellProvider
import com.ralvorio.data.cross.sell.sorter.CrossSellSorter
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

class CrossSellManagerImpl internal constructor(
    private val sorter: CrossSellSorter,
    private val providers: Set<@JvmSuppressWildcards CrossSellProvider>,
    private val crossSellConfigVars: CrossSellConfigVars,
    private val crossSellAnalyticsTracker: CrossSellAnalyticsTracker,
    private val coroutineScope: CoroutineScope
) : CrossSellManager {

    /**
     * Set once [prepareCrossSellData] has finished preparing the providers.
     * Defaulted to `false` so that [getCrossSellData] returns nothing before that.
     */
    private var prepared = false

    /**
     * The Pull Forward provider is always checked first, whatever the sorter's order. The other
     * enabled providers are then sorted, and the first eligible one supplies the data. The flow is
     * lazy, so providers after that one never have isEligible() called. Returns null if none is
     * eligible.
     */
    override suspend fun fetchCrossSellDetails(entryPoint: EntryPoint): CrossSellDetails? {
        // Nothing is returned until the providers are prepared and the feature is enabled.
        if (!prepared || !crossSellConfigVars.isEnabled) {
            return null
        }
        // Check if we can return Cross Sell Details for Pull Forward feature.
        val pullForwardProvider = providers
                .find { it.id == CrossSellType.PullForward().id && it.isEnabled() == true }

        // If Pull Forward is enabled but not eligible, the other providers are tried instead. It
        // is excluded below, so it is not checked again.
        pullForwardProvider?.let {
            if (it.isEligible()) {
                return it.getCrossSellData()
            }
        }
        // Filter out the Pull Forward provider so we can fetch details for other Cross Sell
        // features. Else, check if the other available providers are eligible.
        return providers
                .filterNot { it.id == CrossSellType.PullForward().id }
                .filter { it.isEnabled() == true }
                .let(sorter::sort)
                .asFlow()
                .filter { it.isEligible() }
                .firstOrNull()
                ?.getCrossSellData()
    }

    override fun trackShown(details: CrossSellDetails) {
        val targetProvider = findProvider(details.type.id)

        // The comparison with false is needed because a null provider gives null here. An unknown
        // type therefore tracks nothing.
        if (targetProvider?.isDismissible() == false) {
            crossSellAnalyticsTracker.trackCrossSellDisclaimer(
                parameters = details.eventParameters
            )
        }
    }

    override fun trackClicked(details: CrossSellDetails) {
        val targetProvider = findProvider(details.type.id)

        if (targetProvider?.isDismissible() == false) {
            crossSellAnalyticsTracker.trackCrossSellBody(details.eventParameters)
        }
    }

    override fun trackDismissed(details: CrossSellDetails) {
        val targetProvider = findProvider(details.type.id)

        // The provider callback runs whether or not the provider is dismissible; only the event
        // depends on it.
        targetProvider?.onDismissed()

        if (targetProvider?.isDismissible() == false) {
            // toMutableMap builds a new map, so the details' own parameters stay unchanged.
            val params = details.eventParameters.toMutableMap().apply {
                this["buttonName"] = "Dismiss"
            }
            crossSellAnalyticsTracker.trackingManager
                .trackEvent(AnalyticsEvent.UserInteractedWithElement.value, params)
        }
    }

    override fun trackCompleted(details: CrossSellDetails) {
        val targetProvider = findProvider(details.type.id)

        targetProvider?.onShown()

        // Only track completion if the feature is not meant to be dismissed.
        if (targetProvider?.isDismissible() == false) {
            val params = details.eventParameters.toMutableMap().apply {
                // Only Referral overrides elementName; buttonName is always "Learn More".
                if (details.type is CrossSellType.Referral) {
                    this["elementName"] = "Share my link"
                }
                this["buttonName"] = "Learn More"
            }
            crossSellAnalyticsTracker.trackingManager
                .trackEvent(AnalyticsEvent.UserInteractedWithElement.value, params)
        }
    }

    /**
     * Suspends until every enabled provider's prepare() has returned. Disabled providers are
     * filtered out first and are never prepared; the enabled ones run concurrently.
     */
    override suspend fun refreshCrossSellDetails(entryPoint: EntryPoint) {
        // Wait for every enabled Cross Sell Provider to finish prepare().
        // Get reference to the coroutine and wait for it to complete using join()
        val job = coroutineScope
            .launch {
                providers
                    .asFlow()
                    .filter { it.isEnabled() == true }
                    .toList()
                    // Start prepare() of each enabled provider concurrently.
                    .map { crossSellProvider ->
                        async { crossSellProvider.prepare() }
                    }
                    .awaitAll() // Wait for all deferred results to complete.

            }
        job.join()
        if (job.isCancelled) return

        // Then finally set [prepared] to true to allow fetching results.
        prepared = true
    }

    override fun trackError(details: CrossSellDetails) {
        val targetProvider = findProvider(details.type.id)

        targetProvider?.recordImpression()

        if (targetProvider?.isDismissible() == false) {
            crossSellAnalyticsTracker.trackingManager.trackEvent(
                AnalyticsEvent.UserViewedScreen.value,
                details.eventParameters
            )
        }
    }

    /**
     * Uses matchesId rather than comparing id. Returns the first match, or null for an unknown
     * type.
     */
    fun findProvider(id: String): CrossSellProvider? =
            providers.find { it.matchesId(id) }
}
