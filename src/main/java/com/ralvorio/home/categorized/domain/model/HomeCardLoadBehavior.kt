package com.ralvorio.home.categorized.domain.model

/**
 * Declaration order gives Immediate a lower ordinal than Deferred.
 */
enum class HomeCardLoadBehavior {
  /**
   * Marks the card as something that should be loaded as soon as possible.
   */
  Immediate,

  /**
   * Marks the card as something that should be loaded after more important things are loaded.
   */
  Deferred,
}
