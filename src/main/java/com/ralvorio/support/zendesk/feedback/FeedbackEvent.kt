/*
 * A sealed set of feedback outcomes, so a when over it must cover every case.
 */
package com.ralvorio.support.zendesk.feedback

import com.ralvorio.core.exceptions.RalvorioException

internal sealed class FeedbackEvent {
    object LaunchChat : FeedbackEvent()
    /**
     * The only case that carries data: the failure's exception.
     */
    data class SubmitFailure(val exception: RalvorioException) : FeedbackEvent()
    object ShowLoading : FeedbackEvent()
    object SubmitSuccess : FeedbackEvent()
    object RateLimitExceeded : FeedbackEvent()
}
