/*
 * Defines a closed set of events for approving or denying a max-increase request; because the
 * class is sealed, a when over these subclasses can cover every case without an else branch.
 */
package com.landemex.repositories.risk

sealed class ApproveIncreaseMaxEvent {
    object ApprovingMaxIncreaseRequest: ApproveIncreaseMaxEvent()
    object DenyingMaxIncreaseRequest: ApproveIncreaseMaxEvent()
    object ErrorProcessingMaxIncreaseRequest: ApproveIncreaseMaxEvent()
    object SuccessProcessingMaxIncreaseRequest: ApproveIncreaseMaxEvent()
    /**
     * The only event carrying data: screen texts, an image URL and the requester's name.
     */
    data class ScreenConfig(
            val headerText: String,
            val bodyText: String,
            val formatKey: String,
            val denyButtonText: String,
            val approveButtonText: String,
            val imageUrl: String,
            val requesterName: String
    ): ApproveIncreaseMaxEvent()
    object CorruptData : ApproveIncreaseMaxEvent()
}
