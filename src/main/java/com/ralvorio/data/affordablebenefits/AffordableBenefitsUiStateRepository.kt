package com.ralvorio.data.affordablebenefits

import com.ralvorio.routing.IntentKey

/**
 * UI-facing view of Affordable Benefits that combines the home state's enrollment status with
 * config flags. A failed home state or a missing status hides the feature and gives no navigation.
 */
interface AffordableBenefitsUiStateRepository {

    /**
     * Whether the Affordable Benefits feature should be shown to the user.
     *
     * Returns true when the user has an Affordable Benefits status that is not NotEligible
     * (eligible or enrolled) and the feature is enabled.
     */
    suspend fun isEnabled(): Boolean

    /**
     * Resolves the [IntentKey] to launch when the user taps the Affordable Benefits card.
     *
     * Navigation behavior depends on the user's Affordable Benefits status:
     * - Eligible + feature enabled → MarketplacePromoTemplate with [deepLinkUrl] as the deep link source
     * - Enrolled + feature enabled → MarketplaceWebview with the web URL fetched from the marketplace
     * - Anything else / feature disabled / home state failure → null
     *
     * @param deepLinkUrl The deep link URL from the home state, or null.
     */
    suspend fun getDeepLinkIntent(deepLinkUrl: String?): IntentKey?

    /** The marketplace listing ID for Affordable Benefits. */
    val marketplaceId: String
}
