/*
 * A sealed event type whose single case carries the texts and image URL for a confirmation screen.
 */
package com.landemex.repositories.risk

sealed class ApproveIncreaseMaxConfirmationEvent {
  data class ScreenConfig(
    val headerText: String,
    val bodyText: String,
    val mainActionText: String,
    val imageUrl: String
  ) : ApproveIncreaseMaxConfirmationEvent()

}
