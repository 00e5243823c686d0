/*
 * Builds the cross-sell layout from a GraphQL template by reading view elements through
 * ViewElementMapper and pairing the template's CTA context with one of the supplied promo actions.
 * Required elements throw IllegalArgumentException when absent, while optional ones fall back to
 * literal defaults or null.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.graphql.models.GetPromotionsQuery.Template
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PromoAction

internal class CrossSellLayoutMapper (
    private val viewElementMapper: ViewElementMapper
) : LayoutMapper {

    private fun getRequiredElement(template: Template, key: String): String {
        return viewElementMapper.resolveElementValue(template, key)
            ?: throw IllegalArgumentException("Missing required view element: $key")
    }
    override fun toLayoutAttributes(
        template: Template,
        promoAction: ArrayList<PromoAction>
    ): LayoutAttributes {
        // Resolved first, so a missing context or an unmatched action fails before any text
        // element is read; if several actions share the context, the first one is used.
        val ctaContext = getRequiredElement(template, "cta-context-action")
        val getStarted = promoAction.firstOrNull { it.context == ctaContext }
            ?: throw IllegalArgumentException("No promo action found for context: $ctaContext")

        //Optional parameter: learnMoreAction.
        val learnMoreContext = viewElementMapper.resolveElementValue(template, "learn-more-action-context")
        // Null when the key is absent or no action matches, and unlike the main CTA this never
        // throws.
        val learnMoreAction = learnMoreContext?.let { context ->
            promoAction.firstOrNull { it.context == context }
        }

        // Title colour falls back through two keys: with no title-color but with subtitle-color
        // present, the title takes the subtitle colour, and with neither it takes the literal
        // default.
        return LayoutAttributes.CrossSellLayoutAttributes(
            title = getRequiredElement(template, "title-text"),
            subtitle = getRequiredElement(template, "subtitle-text"),
            description = viewElementMapper.resolveElementValue(template, "description-text") ?: "",
            backgroundColor = viewElementMapper.resolveElementValue(template, "background-color") ?: "#EDFEEF",
            titleColor = viewElementMapper.resolveElementValue(template, "title-color") ?: viewElementMapper.resolveElementValue(template, "subtitle-color") ?: "#000000",
            imageUrl= getRequiredElement(template, "card-icon"),
            ctaLabel=getRequiredElement(template, "cta-text"),
            ctaAction = getStarted,
            legalText = viewElementMapper.resolveElementValue(template, "disclaimer-text"),
            learnMoreAction = learnMoreAction,

        )
    }
}
