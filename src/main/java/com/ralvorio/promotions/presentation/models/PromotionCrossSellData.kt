/*
 * Converts a placement and a promotion into a flat, parcelable model that a cross-sell screen can
 * carry in a Bundle. The factory reads the promotion's cross-sell layout attributes and splits its
 * call-to-action into either a navigation name or a web URL. It also copies the identifiers and
 * ranking from the promotion and placement, along with the placement's eligible offer ids.
 */
package com.ralvorio.promotions.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionCrossSellData(
    val placementId: String,
    val promotionOfferId: String,
    val layoutId: String,
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val promotionRank: Int,
    val promotionScore: Double,
    val bodyText: String = "",
    val imageUrl: String = "",
    val backgroundColor: String = "",
    val textColor: String = "",
    val appNavigationAction: String? = null,
    val webViewUrl: String? = null,
    val legalText: String? = null,
    val learnMoreText: String? = null,
    val learnMoreAction: String? = null,
    val eligibleOfferIds: List<String>? = null
) : Parcelable {
    
    companion object {
        /**
         * Bundle key under which this model is stored and read back.
         */
        const val BUNDLE_PROMOTION_DATA_KEY = "key_promotion_data"

        fun fromPlacementAndPromotion(
            placement: Placement,
            promotion: Promotion<*>
        ): PromotionCrossSellData {
            // A null layoutAttributes fails with IllegalArgumentException, while non-null
            // attributes of another layout type fail the cast with ClassCastException.
            val attributes = (promotion.layoutAttributes
                ?: throw IllegalArgumentException("Cross sell promotion requires layout attributes"))
                as LayoutAttributes.CrossSellLayoutAttributes
            
            // Exactly one of the pair is non-null: a navigation action yields the name of its
            // action and a null URL, and a web view yields a null name and its URL.
            val (appNavigationAction, webViewUrl) = when (val action = attributes.ctaAction) {
                is PromoAction.AppNavigation -> Pair(action.action.name, null)
                is PromoAction.WebView -> Pair(null, action.url)
            }
            
            // Unlike the main action, both kinds collapse into one string, so this field alone
            // does not say whether it holds a navigation name or a URL. A missing learn-more
            // action stays null.
            val learnMoreAction = attributes.learnMoreAction?.let { action ->
                when (action) {
                    is PromoAction.AppNavigation -> action.action.name
                    is PromoAction.WebView -> action.url
                }
            }
            
            // Some fields are renamed on the way: ctaLabel becomes ctaText, description becomes
            // bodyText, and titleColor becomes textColor.
            return PromotionCrossSellData(
                placementId = placement.id.value,
                promotionOfferId = promotion.offerId,
                layoutId = promotion.layoutId.value,
                title = attributes.title,
                subtitle = attributes.subtitle,
                ctaText = attributes.ctaLabel,
                promotionRank = promotion.rank,
                promotionScore = promotion.score,
                bodyText = attributes.description,
                imageUrl = attributes.imageUrl,
                backgroundColor = attributes.backgroundColor,
                textColor = attributes.titleColor,
                appNavigationAction = appNavigationAction,
                webViewUrl = webViewUrl,
                legalText = attributes.legalText,
                learnMoreText = attributes.learnMoreText,
                learnMoreAction = learnMoreAction,
                eligibleOfferIds = placement.eligibleOfferIds
            )
        }
    }
}
