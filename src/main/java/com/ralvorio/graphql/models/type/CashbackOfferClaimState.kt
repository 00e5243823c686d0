package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * The state of a claim for a Cashback offer.
 */
enum class CashbackOfferClaimState(val rawValue: String) {
  CASHBACK_OFFER_STATE_CREATED("CASHBACK_OFFER_STATE_CREATED"),
  CASHBACK_OFFER_STATE_UNSPECIFIED("CASHBACK_OFFER_STATE_UNSPECIFIED"),
  /**
   *  The offer is claimed by the member and is not checked in yet.
   */
  CASHBACK_OFFER_STATE_CLAIMED("CASHBACK_OFFER_STATE_CLAIMED"),
  /**
   *  The offer is checked in by the member.
   */
  CASHBACK_OFFER_STATE_CHECKED_IN("CASHBACK_OFFER_STATE_CHECKED_IN"),
  /**
   *  The offer is reconciled.
   */
  CASHBACK_OFFER_STATE_RECONCILED("CASHBACK_OFFER_STATE_RECONCILED"),
  /**
   *  The offer is expired.
   */
  CASHBACK_OFFER_STATE_EXPIRED("CASHBACK_OFFER_STATE_EXPIRED"),
  /**
   * UNKNOWN__ is the only constant missing from the list below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Six names in declaration order, with CREATED ahead of UNSPECIFIED; keep this list in step
     * with the constants above.
     */
    val type = EnumType("CashbackOfferClaimState",
    listOf(
      "CASHBACK_OFFER_STATE_CREATED", "CASHBACK_OFFER_STATE_UNSPECIFIED", "CASHBACK_OFFER_STATE_CLAIMED",
      "CASHBACK_OFFER_STATE_CHECKED_IN", "CASHBACK_OFFER_STATE_RECONCILED", "CASHBACK_OFFER_STATE_EXPIRED"
    )
    )
  }
}
