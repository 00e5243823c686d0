/*
 * Turns a PreviMobile deeplink into a marketplace navigation event, using the products of the
 * loaded home navigation model; the use case picks a promo landing, a webview or no navigation.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCase
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.handlePreviMobileDeeplink(mobileDeeplink: DeepLink.PreviMobile) {
    // Without loaded home data there are no products to pass, so the deeplink is dropped with no
    // event.
    val data = homeNavigationModel.value ?: return
    val result = handlePreviMobileDeeplinkUseCase.handle(mobileDeeplink, data.products)
    when (result) {
        // NoOp sends nothing.
        HandlePreviMobileDeeplinkUseCase.Result.NoOp -> Unit
        is HandlePreviMobileDeeplinkUseCase.Result.NavigateToMarketplacePromo ->
            navigationEvents.setSingleEventValue(
                HomeNavigationEvent.GoToMarketplaceOfferLanding(result.intentKey),
            )

        is HandlePreviMobileDeeplinkUseCase.Result.NavigateToMarketplaceWebview ->
            navigationEvents.setSingleEventValue(
                HomeNavigationEvent.GoToMarketplaceWebview(result.intentKey),
            )
    }
}
