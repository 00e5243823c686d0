package com.ralvorio.core.sources

/**
 * In-memory store of override decisions, keyed by [Key].
 */
object OverrideDecisionCache {
  /**
   * A key mapped to null differs from a missing key under containsKey, though get returns null for
   * both.
   */
  val cache = mutableMapOf<Key, Boolean?>()

  enum class Key {
    BANKED_EWA_DOMICILE_LOCATION_BLOCKED,
  }
}
