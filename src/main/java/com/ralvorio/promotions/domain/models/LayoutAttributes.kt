/*
 * Models the display data of each promotion layout as a sealed family, with one variant per kind
 * of slot. Because it is sealed, a when over LayoutAttributes can be exhaustive, and adding a
 * variant forces each such when to handle it. Colors, icons and images are kept as plain strings.
 */
package com.ralvorio.promotions.domain.models

sealed interface LayoutAttributes {
    /**
     * Here both action and deepLinkPath may be null, unlike the card variants, whose ctaAction is
     * required.
     */
    data class DiscoveryIconsLayoutAttributes(
        val icon: String,
        val productTitle: String,
        val productId: String,
        val backgroundColor: String,
        val deepLinkPath: String?,
        val action: PromoAction?,
        val badge: String?
    ) : LayoutAttributes

    data class HomeScreenCardLayoutAttributes(
        val label: String,
        val content: String,
        val labelColor: String,
        val ctaLabel: String,
        val backgroundColor: String,
        val borderColor: String,
        val imageUrl: String,
        val ctaAction: PromoAction,
        val colorScheme: String,
    ) : LayoutAttributes

    /**
     * The trailing optional fields default to null, so callers can leave out the whole learn-more
     * block.
     */
    data class CrossSellLayoutAttributes(
        val title: String,
        val subtitle: String,
        val description: String,
        val backgroundColor: String,
        val titleColor: String,
        val imageUrl: String,
        val ctaLabel: String,
        val ctaAction: PromoAction,
        val ctaIcon: String? = null,
        val legalText: String? = null,
        val learnMoreText: String? = null,
        val learnMoreAction: PromoAction? = null
    ) : LayoutAttributes

    data class OLPHeaderLayoutAttributes(
        val title: String,
        val imageUrl: String,
        val ctaLabel: String,
        val ctaAction: PromoAction,
        val ctaIcon: String,
        val gradientStartColor: String,
        val gradientEndColor: String
    ) : LayoutAttributes

    data class OLPCardLayoutAttributes(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val ctaLabel: String,
        val ctaAction: PromoAction,
        val ctaIcon: String? = null
    ) : LayoutAttributes

    /**
     * Holds no fields; as a data object it gets a readable toString and equality by type.
     */
    data object OLPCustomCardLayoutAttributes : LayoutAttributes

    data class OLPYourEnrolledOfferLayoutAttributes(
        val title: String,
        val icon: String,
        val action: PromoAction
    ) : LayoutAttributes
}
