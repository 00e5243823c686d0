/*
 * Declares the four CashbackOfferClaimUpdateType schema values as Kotlin constants whose rawValue
 * equals their name. It adds a UNKNOWN__ constant that the companion EnumType leaves out of its
 * value list.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class CashbackOfferClaimUpdateType(val rawValue: String) {
  CASHBACK_OFFER_CLAIM_UPDATE_TYPE_UNSPECIFIED("CASHBACK_OFFER_CLAIM_UPDATE_TYPE_UNSPECIFIED"),
  CASHBACK_OFFER_CLAIM_UPDATE_TYPE_CLAIMED("CASHBACK_OFFER_CLAIM_UPDATE_TYPE_CLAIMED"),
  CASHBACK_OFFER_CLAIM_UPDATE_TYPE_CHECKED_IN("CASHBACK_OFFER_CLAIM_UPDATE_TYPE_CHECKED_IN"),
  CASHBACK_OFFER_CLAIM_UPDATE_TYPE_DECLINE("CASHBACK_OFFER_CLAIM_UPDATE_TYPE_DECLINE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("CashbackOfferClaimUpdateType",
    listOf(
      "CASHBACK_OFFER_CLAIM_UPDATE_TYPE_UNSPECIFIED",
      "CASHBACK_OFFER_CLAIM_UPDATE_TYPE_CLAIMED", "CASHBACK_OFFER_CLAIM_UPDATE_TYPE_CHECKED_IN",
      "CASHBACK_OFFER_CLAIM_UPDATE_TYPE_DECLINE"
    )
    )
  }
}
