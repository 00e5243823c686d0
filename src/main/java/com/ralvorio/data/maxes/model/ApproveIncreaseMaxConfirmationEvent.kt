/*
 * Sealed event whose only case, ScreenConfig, carries header, body and action texts and an image
 * URL.
 */
package com.ralvorio.data.maxes.model

sealed class ApproveIncreaseMaxConfirmationEvent {
    data class ScreenConfig(
        val headerText: String,
        val bodyText: String,
        val mainActionText: String,
        val imageUrl: String,
    ): ApproveIncreaseMaxConfirmationEvent()
}
