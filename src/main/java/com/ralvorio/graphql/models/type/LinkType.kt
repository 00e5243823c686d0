/*
 * Lists the link kinds as enum constants, each carrying its schema name in rawValue, with
 * UNKNOWN__ as a fallback.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class LinkType(
  val rawValue: String,
) {
  LINK_TYPE_UNSPECIFIED("LINK_TYPE_UNSPECIFIED"),
  REFERRALS("REFERRALS"),
  MAX_BOOST("MAX_BOOST"),
  AKOYA("AKOYA"),
  RALVORIO("RALVORIO"),
  RESET("RESET"),
  VERIFY("VERIFY"),
  /**
   * Fallback enum for when the type can't be found.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The listed names leave out UNKNOWN__, so the schema type declares only the seven server
     * values.
     */
    val type: EnumType = EnumType(
      "LinkType", listOf("LINK_TYPE_UNSPECIFIED", "REFERRALS",
          "MAX_BOOST", "AKOYA", "RALVORIO", "RESET", "VERIFY")
    )
  }
}
