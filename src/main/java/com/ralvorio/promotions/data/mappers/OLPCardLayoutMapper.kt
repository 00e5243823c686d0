/*
 * Builds the OLP card layout, where every element is required and a missing one, or a CTA context
 * with no matching promo action, throws IllegalArgumentException.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.graphql.models.GetPromotionsQuery.Template
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PromoAction

internal class OLPCardLayoutMapper(
    private val viewElementMapper: ViewElementMapper
) : LayoutMapper {
    private fun getRequiredElement(template: Template, key: String): String =
        viewElementMapper.resolveElementValue(template, key)
            ?: throw IllegalArgumentException("Missing required view element: $key")

    override fun toLayoutAttributes(
        template: Template,
        promoAction: ArrayList<PromoAction>
    ): LayoutAttributes {
        val ctaContext = getRequiredElement(template, "cta-context-action")
        // Takes the first action whose context equals the template's CTA context, so later actions
        // with the same context are ignored.
        val ctaAction = promoAction.firstOrNull {it.context == ctaContext}
            ?: throw IllegalArgumentException("No promo action found for context: $ctaContext")

        // Elements are resolved in argument order, so when several are missing the exception names
        // title-text before the others.
        return LayoutAttributes.OLPCardLayoutAttributes(
            title = getRequiredElement(template, "title-text"),
            subtitle = getRequiredElement(template, "subtitle-text"),
            imageUrl = getRequiredElement(template, "card-illustration"),
            ctaLabel = getRequiredElement(template, "cta-text"),
            ctaAction = ctaAction,
            ctaIcon = getRequiredElement(template, "cta-icon")
        )
    }
}
