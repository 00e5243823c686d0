/*
 * Dispatches each template to the layout mapper registered for its templateId, returning null for
 * ids with no registered mapper.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.graphql.models.GetPromotionsQuery.Template
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.PromoAction
import dev.zacsweers.metro.Inject

internal class LayoutMapperImpl @Inject constructor(
    viewElementMapper: ViewElementMapper
) : LayoutMapper {
    /**
     * Built once per instance, and every per-layout mapper shares the injected ViewElementMapper.
     * A new layout needs both a LayoutId value and an entry here, or its templates map to null.
     */
    private val mappersByLayoutId: Map<String, LayoutMapper> =
        mapOf(
            LayoutId.HomeScreenCard.value to HomeScreenLayoutMapper(viewElementMapper),
            LayoutId.DiscoveryIcons.value to DiscoveryIconsLayoutMapper(viewElementMapper),
            LayoutId.FullScreenPromo.value to CrossSellLayoutMapper(viewElementMapper),
            LayoutId.OLPCard.value to OLPCardLayoutMapper(viewElementMapper),
            LayoutId.OLPHeader.value to OLPHeaderLayoutMapper(viewElementMapper),
            LayoutId.OLPYourEnrolledOffers.value to OLPYourOfferLayoutMapper(viewElementMapper),
            LayoutId.OLPCustomCard.value to OLPCustomCardMapper(viewElementMapper)
        )

    override fun toLayoutAttributes(
        template: Template,
        promoAction: ArrayList<PromoAction>
    ): LayoutAttributes? {
        val mapper = mappersByLayoutId[template.templateId]
        // Exceptions from the chosen mapper, such as a missing required element, are not caught
        // here.
        return mapper?.toLayoutAttributes(template, promoAction)
    }
}
