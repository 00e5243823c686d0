package com.ralvorio.kyc.compose.states

import com.ralvorio.kyc.compose.content.FailureScreenContent

/**
 * Represents the state of the KYC failure screen.
 *
 * This data class maintains information about why the KYC process failed,
 * the user's name for personalized messaging, and the content to display.
 *
 * @property failureReason The specific reason for the failure, null if not set
 * @property userFirstName User's first name for personalized failure message
 * @property screenContent Localized content for all screen text
 * 
 * @see FailureReason
 */
data class KycFailScreenState(
    val failureReason: FailureReason? = null,
    val userFirstName: String,
    val screenContent: FailureScreenContent
) {

    companion object {
        /**
         * Leaves failureReason null, so a state built here carries no reason until one is set
         * through copy.
         */
        fun create(
            userFirstName: String,
            screenContent: FailureScreenContent
        ): KycFailScreenState {
            return KycFailScreenState(
                userFirstName = userFirstName,
                screenContent = screenContent
            )
        }
    }
    /**
     * Declaration order fixes the ordinal values, so reordering these changes ordinal() and
     * compareTo results.
     */
    enum class FailureReason {
        SoftFail,
        HardFail,
        ManualReview
    }
}
