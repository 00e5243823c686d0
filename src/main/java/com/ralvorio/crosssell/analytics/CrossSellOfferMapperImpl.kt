/*
 * Bases a cross sell offer's tracking data on the matching home promo card type. Types without a
 * card type give no offer text and therefore no promotion.
 */
package com.ralvorio.crosssell.analytics

import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.view.levelup.promocard.PromoCardOfferMapper
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.Promotion

class CrossSellOfferMapperImpl(private val promoCardOfferMapper: PromoCardOfferMapper) :
  CrossSellOfferMapper {

  override fun getPromotion(crossSellType: CrossSellType): Promotion<*>? {
    val offerText = getOfferText(crossSellType) ?: return null
    // Only reached when a card type exists, because offer text requires one; the 0.0 fallback
    // mirrors that.
    val promoWeight =
      cardTypeFor(crossSellType)?.let { promoCardOfferMapper.getPromoWeight(it).toDouble() } ?: 0.0
    // Rank is fixed at 1 and the offer text doubles as the offer id.
    return Promotion(
      offerId = offerText,
      rank = 1,
      score = promoWeight,
      layoutId = LayoutId.FullScreenPromo,
      null,
    )
  }

  override fun getOfferText(crossSellType: CrossSellType): String? =
    cardTypeFor(crossSellType)?.let { PromoCardOfferMapper.getOfferId(it) }

  /**
   * PullForward has no card type, so both public methods return null for it.
   */
  private fun cardTypeFor(crossSellType: CrossSellType): CardType? =
    when (crossSellType) {
      is CrossSellType.EarlyPay -> CardType.DD_ACCOUNT_INCENTIVE_PROMO_CARD
      is CrossSellType.DebitCardRtp -> CardType.CASHOUT_PROMO_CARD
      is CrossSellType.Bash -> CardType.BASH_ENROLL_PROMO_CARD
      is CrossSellType.Referral -> CardType.INCENTIVIZED_REFERRAL_INTRO
      is CrossSellType.PullForward -> null
    }
}
