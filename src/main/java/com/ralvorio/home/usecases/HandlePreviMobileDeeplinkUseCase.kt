/*
 * Defines how a PreviMobile deep link plus an optional product status becomes one of three
 * outcomes: a promo screen, a webview, or no navigation.
 */
package com.ralvorio.home.usecases

import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.routing.IntentKey

interface HandlePreviMobileDeeplinkUseCase {
    fun handle(
        deepLink: DeepLink.PreviMobile,
        productStatusModel: ProductStatusModelV2?,
    ): Result

    sealed class Result {
        data class NavigateToMarketplacePromo(
            val intentKey: IntentKey.MarketplacePromoTemplate,
        ) : Result()

        data class NavigateToMarketplaceWebview(
            val intentKey: IntentKey.MarketplaceWebview,
        ) : Result()

        data object NoOp : Result()
    }
}
