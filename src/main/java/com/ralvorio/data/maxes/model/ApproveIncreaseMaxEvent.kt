/*
 * Sealed states for the approval flow: two data cases carry screen content, and five singleton
 * objects mark progress, success, failure and corrupt data, so an exhaustive when must cover all
 * seven.
 */
package com.ralvorio.data.maxes.model

sealed class ApproveIncreaseMaxEvent {
    data class ScreenConfig(
        val headerText: String,
        val bodyText: String,
        val formatKey: String,
        val denyButtonText: String,
        val approveButtonText: String,
        val imageUrl: String,
        val requesterName: String
    ) : ApproveIncreaseMaxEvent()

    /**
     * Unlike ScreenConfig, splits the text into primary and secondary parts and has no formatKey.
     */
    data class GranterIncentiveScreenConfig(
        val requesterName: String,
        val granterHeaderText: String,
        val primaryText: String,
        val secondaryText: String,
        val denyButtonText: String,
        val approveButtonText: String,
        val imageUrl: String
    ) : ApproveIncreaseMaxEvent()

    object SuccessProcessingMaxIncreaseRequest : ApproveIncreaseMaxEvent()
    object DenyingMaxIncreaseRequest : ApproveIncreaseMaxEvent()
    object ApprovingMaxIncreaseRequest : ApproveIncreaseMaxEvent()
    object CorruptData : ApproveIncreaseMaxEvent()
    object ErrorProcessingMaxIncreaseRequest : ApproveIncreaseMaxEvent()
}
