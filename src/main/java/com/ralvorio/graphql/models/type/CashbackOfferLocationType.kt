/*
 * Maps the five CashbackOfferLocationType schema values, unspecified plus four kinds of place, to
 * constants whose rawValue is their own name. The companion EnumType lists those five strings in
 * declaration order.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * The type of location for cashback offers.
 */
enum class CashbackOfferLocationType(val rawValue: String) {
  CASHBACK_OFFER_LOCATION_TYPE_UNSPECIFIED("CASHBACK_OFFER_LOCATION_TYPE_UNSPECIFIED"),
  CASHBACK_OFFER_LOCATION_TYPE_GROCERY("CASHBACK_OFFER_LOCATION_TYPE_GROCERY"),
  CASHBACK_OFFER_LOCATION_TYPE_GAS_STATION("CASHBACK_OFFER_LOCATION_TYPE_GAS_STATION"),
  CASHBACK_OFFER_LOCATION_TYPE_RESTAURANT("CASHBACK_OFFER_LOCATION_TYPE_RESTAURANT"),
  CASHBACK_OFFER_LOCATION_TYPE_CONVENIENCE_STORE("CASHBACK_OFFER_LOCATION_TYPE_CONVENIENCE_STORE"),
  /**
   * Only UNKNOWN__ is missing from the EnumType list, so the descriptor holds five values against
   * six constants.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("CashbackOfferLocationType",
    listOf(
      "CASHBACK_OFFER_LOCATION_TYPE_UNSPECIFIED",
      "CASHBACK_OFFER_LOCATION_TYPE_GROCERY", "CASHBACK_OFFER_LOCATION_TYPE_GAS_STATION",
      "CASHBACK_OFFER_LOCATION_TYPE_RESTAURANT", "CASHBACK_OFFER_LOCATION_TYPE_CONVENIENCE_STORE"
    )
    )
  }
}
