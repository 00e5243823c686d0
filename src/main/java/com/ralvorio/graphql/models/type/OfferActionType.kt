/*
 * Lists the offer action kinds as enum constants, each carrying its schema name in rawValue, with
 * UNKNOWN__ as a fallback.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class OfferActionType(
  val rawValue: String,
) {
  OFFER_ACTION_TYPE_UNSPECIFIED("OFFER_ACTION_TYPE_UNSPECIFIED"),
  OFFER_ACTION_TYPE_APP_NAVIGATION("OFFER_ACTION_TYPE_APP_NAVIGATION"),
  OFFER_ACTION_TYPE_WEBVIEW("OFFER_ACTION_TYPE_WEBVIEW"),
  /**
   * Fallback enum for when the type can't be found.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The listed names leave out UNKNOWN__, so the schema type declares only the three server
     * values.
     */
    val type: EnumType = EnumType(
      "OfferActionType", listOf("OFFER_ACTION_TYPE_UNSPECIFIED",
          "OFFER_ACTION_TYPE_APP_NAVIGATION", "OFFER_ACTION_TYPE_WEBVIEW")
    )
  }
}
