/*
 * Sealed event whose cases either carry screen texts for a max-increase request or signal a
 * processing state: approving, denying, corrupt data, success or error. The object cases hold no
 * data, so one shared instance stands for each.
 */
package com.ralvorio.maxes.boost.data

sealed class ApproveIncreaseMaxEvent {
    /**
     * Every field is a mutable var defaulting to an empty string, so an instance can be built
     * empty and filled in afterwards.
     */
    data class ScreenConfig(
        var headerText: String = "",
        var bodyText: String = "",
        var formatKey: String = "",
        var denyButtonText: String = "",
        var approveButtonText: String = "",
        var imageUrl: String = "",
        var requesterName: String = ""
    ) : ApproveIncreaseMaxEvent()

    data class GranterIncentiveScreenConfig(
        val requesterName: String,
        val granterHeaderText: String,
        val primaryText: String,
        val secondaryText: String,
        val denyButtonText: String,
        val approveButtonText: String,
        val imageUrl: String
    ) : ApproveIncreaseMaxEvent()

    object ApprovingMaxIncreaseRequest : ApproveIncreaseMaxEvent()

    object DenyingMaxIncreaseRequest : ApproveIncreaseMaxEvent()

    object CorruptData : ApproveIncreaseMaxEvent()

    object SuccessProcessingMaxIncreaseRequest : ApproveIncreaseMaxEvent()

    object ErrorProcessingMaxIncreaseRequest : ApproveIncreaseMaxEvent()
}
