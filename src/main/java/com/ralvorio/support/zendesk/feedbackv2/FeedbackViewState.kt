/*
 * Holds the immutable UI state of the feedback form. The defaults describe an idle, empty form
 * with a 500 character limit, content input enabled and the send button disabled.
 */
package com.ralvorio.support.zendesk.feedbackv2

data class FeedbackViewState(
    val isLoading: Boolean = false,
    val showRateLimitExceeded: Boolean = false,
    val pageHeaderTitle: String = "",
    val feedbackTitle: String = "",
    val feedbackBody: String? = null,
    val sendMessageButtonTitle: String? = null,
    val characterLimit: Int = 500,
    val tags: List<String>? = null,
    val isSendMessageButtonEnabled: Boolean = false,
    val feedbackContent: String = "",
    val feedbackContentEnabled: Boolean = true,
    val feedbackBodyLinkText: String = "",
    val showChatFailedModal: Boolean = false,
    val chatFailedModalBody: String = "",
)
