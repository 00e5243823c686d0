/*
 * Sealed event with one case carrying header, body, action label and image URL for a screen.
 */
package com.ralvorio.maxes.boost.data

sealed class ApproveIncreaseMaxConfirmationEvent {
    data class ScreenConfig(
        val headerText: String,
        val bodyText: String,
        val mainActionText: String,
        val imageUrl: String
    ) : ApproveIncreaseMaxConfirmationEvent()
}
