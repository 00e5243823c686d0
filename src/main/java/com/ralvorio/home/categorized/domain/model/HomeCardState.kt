package com.ralvorio.home.categorized.domain.model

/**
 * State class for a [HomeCardViewModel]'s [Model].
 */
sealed interface HomeCardState<out Model> {

  /**
   * Initial state for a card. Loading has not started for this card yet.
   *
   * This is the default state of cards.
   */
  object Initial : HomeCardState<Nothing>

  /**
   * Loading state for a card. Loading has started but no content has been received yet.
   */
  object Loading : HomeCardState<Nothing>

  /**
   * Content has been loaded for this card.
   */
  data class Loaded<out Model : Any>(val model: Model) : HomeCardState<Model>

  /**
   * Hidden state for a card.
   */
  object Hidden : HomeCardState<Nothing>

  /**
   * Error state for a card.
   */
  data class Error(val cause: Throwable? = null) : HomeCardState<Nothing>
}
