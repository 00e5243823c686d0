/*
 * Models what the cashback home cards can show: loading, hidden with an optional cause, a
 * side-hustle card with or without offers, an entitlements row, or a promo card. Being sealed, a
 * `when` over it can cover every case.
 */
package com.ralvorio.data.cashbackrewards.model

import com.ralvorio.core.models.Cents
import com.google.android.gms.maps.model.LatLng

sealed interface CashbackRewardsHomeCardsUiState {
  data object Loading : CashbackRewardsHomeCardsUiState
  /**
   * A null reasonError means the card is hidden without any failure behind it.
   */
  data class Hidden(val reasonError: Throwable? = null) : CashbackRewardsHomeCardsUiState
  sealed interface SideHustleCard : CashbackRewardsHomeCardsUiState {
    /**
     * Unlike Empty, Content carries the offers list and a map location.
     */
    data class Content(
      val title: String,
      val offers: List<DomainCashbackOffer>,
      val earningsAmount: Cents,
      val earningsSubtitle: String,
      val location: LatLng,
      val locationPermissionAnalytics: String,
    ) : SideHustleCard

    /**
     * Has no offers or location, but adds subtitle and call-to-action text.
     */
    data class Empty(
      val title: String,
      val subtitle: String,
      val cta: String,
      val earningsAmount: Cents,
      val earningsSubtitle: String,
      val locationPermissionAnalytics: String,
    ) : SideHustleCard
  }

  data class EntitlementsRow(
    val earningsAmount: Cents,
    val subtitle: String,
  ) : CashbackRewardsHomeCardsUiState

  data class PromoCard(
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val enrolled: Boolean,
  ) : CashbackRewardsHomeCardsUiState
}
