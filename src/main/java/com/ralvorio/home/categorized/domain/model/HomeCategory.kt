package com.ralvorio.home.categorized.domain.model

/**
 * Category class for categories that organize cards.
 */
enum class HomeCategory {

  /**
   * values() and ordinal follow this declaration order.
   */
  Earn,

  Manage,

  Grow,
}
