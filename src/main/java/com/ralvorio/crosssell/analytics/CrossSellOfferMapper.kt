/*
 * Contract for turning a cross sell type into promotion tracking data; null means do not track.
 */
package com.ralvorio.crosssell.analytics

import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.promotions.domain.models.Promotion

interface CrossSellOfferMapper {
  fun getPromotion(crossSellType: CrossSellType): Promotion<*>?
  fun getOfferText(crossSellType: CrossSellType): String?
}
