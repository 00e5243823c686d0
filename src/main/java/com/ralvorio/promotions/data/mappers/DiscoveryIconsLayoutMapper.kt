/*
 * Builds the discovery-icons layout from a template: icon, title, product id and background colour
 * are required and throw IllegalArgumentException when absent, while the action, deep link and
 * badge may be null.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.graphql.models.GetPromotionsQuery.Template
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PromoAction

internal class DiscoveryIconsLayoutMapper(
    private val viewElementMapper: ViewElementMapper,
) : LayoutMapper {

    private fun getRequiredElement(template: Template, key: String): String {
        return viewElementMapper.resolveElementValue(template, key)
            ?: throw IllegalArgumentException("Missing required view element: $key")
    }
    override fun toLayoutAttributes(
        template: Template,
        promoAction: ArrayList<PromoAction>
    ): LayoutAttributes {
        val icon = getRequiredElement(template, "icon")
        val title = getRequiredElement(template, "title")
        val productId = getRequiredElement(template, "product-id")
        val backgroundColor = getRequiredElement(template, "background-color")
        val deepLinkPath = viewElementMapper.resolveElementValue(template, "deeplink-path")
        val ctaContext = viewElementMapper.resolveElementValue(template, "cta-context-action")
        // With a CTA context only an exact match counts, and no match gives null; without one,
        // VIEW_ELIGIBLE_OFFER_DETAILS is preferred, then the first action. Example: actions with
        // contexts [X, VIEW_ELIGIBLE_OFFER_DETAILS] select the second when no context is set, the
        // first for context X, and null for context Z or an empty list.
        val selectedAction = if (ctaContext != null) {
            promoAction.firstOrNull { it.context == ctaContext }
        } else {
            promoAction.firstOrNull { it.context == "VIEW_ELIGIBLE_OFFER_DETAILS" }
                ?: promoAction.firstOrNull()
        }
        val badge = viewElementMapper.resolveElementValue(template, "badge")

        return LayoutAttributes.DiscoveryIconsLayoutAttributes(
            icon=icon,
            productTitle=title,
            productId=productId,
            backgroundColor=backgroundColor,
            action= selectedAction,
            deepLinkPath=deepLinkPath,
            badge=badge
        )
    }

}
