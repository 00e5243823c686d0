/*
 * Sealed set of user inputs from the rating sheet: a rating chosen or submitted, feedback text
 * edits, and dismissal.
 */
package com.ralvorio.ratings.data

sealed class AppRatingSheetInteractionEvent {
  data class RatingAction(val rating: Int, val action: ActionType) : AppRatingSheetInteractionEvent() {
    enum class ActionType { SELECT, SUBMIT }
  }
  data class FeedbackTextChanged(val text: String) : AppRatingSheetInteractionEvent()
  object Dismiss : AppRatingSheetInteractionEvent()
}
