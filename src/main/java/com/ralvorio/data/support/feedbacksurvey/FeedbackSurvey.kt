/*
 * Holds one feedback survey as an immutable record: owner, referenced item and its kind, string
 * timestamps, optional rating and scale, comment and submission state, with nested enums for the
 * allowed values.
 */
package com.ralvorio.data.support.feedbacksurvey

data class FeedbackSurvey(
    val id: String,
    val publicUserGuid: String,
    val type: FeedbackType? = null,
    val referenceId: String,
    val referenceType: ReferenceType? = null,
    val created: String,
    val updated: String,
    val expires: String,
    val scale: Int? = null,
    val rating: Int? = null,
    val escalate: Boolean?,
    val comment: String,
    val submissionStatus: SubmissionStatus,
    val agentName: String? = null
) {
    /**
     * Each status pairs with a private lowercase string.
     */
    enum class SubmissionStatus(private val value: String) {
        Open("open"),
        Expired("expired"),
        Submitted("submitted"),
        Error("error")
    }

    enum class ReferenceType {
        Support,
        Cashout,
        Chatbot
    }

    enum class FeedbackType {
        Agentcsat,
        Chatbotcsat,
        Nps,
        Freeform
    }
}
