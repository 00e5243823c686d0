/*
 * Routes a PreviMobile deep link using config flags and the user's enrollment status. The flags
 * are checked first. The enrollment status then picks the destination: a promo template for
 * eligible users, the configured enrolled URL in a webview for enrolled users, and no navigation
 * otherwise.
 */
package com.ralvorio.home.usecases

import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.data.home.model.PreviMobileStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.routing.IntentKey

class HandlePreviMobileDeeplinkUseCaseImpl(
    private val previMobileConfigVars: PreviMobileConfigVars,
) : HandlePreviMobileDeeplinkUseCase {
    override fun handle(
        deepLink: DeepLink.PreviMobile,
        productStatusModel: ProductStatusModelV2?,
    ): HandlePreviMobileDeeplinkUseCase.Result {
        // A holdout overrides the enable flag: if isEnabled and isHoldoutEnabled are both true,
        // the result is NoOp.
        val isEnabled = previMobileConfigVars.isEnabled && !previMobileConfigVars.isHoldoutEnabled

        if (!isEnabled) {
            return HandlePreviMobileDeeplinkUseCase.Result.NoOp
        }

        // A null status model, or a missing PreviMobile status or enrollment status, is treated as
        // NotEligible and so yields NoOp.
        val enrollmentStatus =
            productStatusModel?.previMobileStatus?.enrollmentStatus
                ?: PreviMobileStatus.EnrollmentStatus.NotEligible

        return when (enrollmentStatus) {
            PreviMobileStatus.EnrollmentStatus.NotEligible -> HandlePreviMobileDeeplinkUseCase.Result.NoOp

            // Eligible users get the promo template, its web view on the previ-mobile product.
            PreviMobileStatus.EnrollmentStatus.Eligible ->
                HandlePreviMobileDeeplinkUseCase.Result.NavigateToMarketplacePromo(
                    IntentKey.MarketplacePromoTemplate(
                        listingId = Offer.PREVI_MOBILE.listingId,
                        source = IntentKey.MarketplacePromoTemplate.Source.DeepLink(deepLink.campaignName),
                        webviewProduct = "previ-mobile",
                    ),
                )

            PreviMobileStatus.EnrollmentStatus.Enrolled -> {
                val url = previMobileConfigVars.enrolledUrl
                // An empty or whitespace-only URL yields NoOp, so no webview is opened without a
                // destination.
                if (url.isBlank()) {
                    HandlePreviMobileDeeplinkUseCase.Result.NoOp
                } else {
                    HandlePreviMobileDeeplinkUseCase.Result.NavigateToMarketplaceWebview(
                        IntentKey.MarketplaceWebview(
                            listingId = Offer.PREVI_MOBILE.listingId,
                            destinationUrl = url,
                        ),
                    )
                }
            }
        }
    }

    companion object
}
