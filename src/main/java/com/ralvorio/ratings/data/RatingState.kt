/*
 * States of the rating flow: the starting state, then one of three feedback states, each holding
 * the chosen rating and the prompt content.
 */
package com.ralvorio.ratings.data

import com.ralvorio.ratings.models.AppRatingPromptConfiguration

sealed class RatingState {
  object Initial : RatingState()
  data class NegativeFeedback(val rating: Int, val config: AppRatingPromptConfiguration.Content) : RatingState()
  data class MediumFeedback(val rating: Int, val config: AppRatingPromptConfiguration.Content) : RatingState()
  data class PositiveFeedback(val rating: Int, val config: AppRatingPromptConfiguration.Content) : RatingState()
}
