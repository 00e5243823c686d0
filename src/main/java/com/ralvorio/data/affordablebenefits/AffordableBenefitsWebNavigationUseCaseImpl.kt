/*
 * Chooses how to open an Affordable Benefits URL. Each navigation context maps to its own config
 * flag, and that flag picks between a Custom Tab and the in-app marketplace webview routed through
 * the navigator.
 */
package com.ralvorio.data.affordablebenefits

import android.app.Activity
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class AffordableBenefitsWebNavigationUseCaseImpl(
    private val configVars: AffordableBenefitsConfigVars,
    private val navigator: Navigator,
) : AffordableBenefitsWebNavigationUseCase {

    override fun navigate(url: String, activity: Activity, navContext: AvibraWebNavigationContext) {
        // The when is exhaustive over the enum, so adding a context requires a new flag mapping
        // here.
        val useCustom = when (navContext) {
            AvibraWebNavigationContext.LANDING -> configVars.useCustomWebViewConfig.landingPage
            AvibraWebNavigationContext.OFFERS_CARD -> configVars.useCustomWebViewConfig.offerCard
            AvibraWebNavigationContext.PRODUCT_DISCOVERY -> configVars.useCustomWebViewConfig.productDiscovery
        }

        // When the flag is false, for example OFFERS_CARD with offerCard off, the URL opens in a
        // Custom Tab and the webview path is skipped.
        if (!useCustom) {
            CustomTabsLauncher.launch(webUrl = url, activity = activity)
            return
        }

        val webview = IntentKey.MarketplaceWebview(
            listingId = configVars.listingId,
            destinationUrl = url,
        )
        // The navigator turns the key into an Intent, which is started from the passed activity.
        activity.startActivity(navigator.resolveIntent(activity, webview))
    }
}
