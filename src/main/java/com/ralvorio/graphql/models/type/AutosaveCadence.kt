package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Defines how often auto save contributions should be made.
 */
enum class AutosaveCadence(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  PER_PAYCHECK("PER_PAYCHECK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of this list, which names only the two values declared before it.
     */
    val type = EnumType("AutosaveCadence",
    listOf("UNSPECIFIED", "PER_PAYCHECK"))
  }
}
