/*
 * Outcomes sent back from the sheet: a completed submission, or dismissal.
 */
package com.ralvorio.ratings.data

sealed class AppRatingSheetViewEvent {
  data class SubmissionComplete(val rating: Int, val isHighRating: Boolean) : AppRatingSheetViewEvent()
  object DismissSheet : AppRatingSheetViewEvent()
}
