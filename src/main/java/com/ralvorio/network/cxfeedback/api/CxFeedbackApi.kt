/*
 * Declares the suspending feedback calls: create a feedback record, patch a survey by id, and
 * fetch a survey by id. Every parameter and every result is nullable.
 */
package com.ralvorio.network.cxfeedback.api

import com.ralvorio.network.cxfeedback.model.CreateFeedbackRequest
import com.ralvorio.network.cxfeedback.model.FeedbackResponse
import com.ralvorio.network.cxfeedback.model.FeedbackSubmit

interface CxFeedbackApi {
    suspend fun createFeedback(createFeedbackRequest: CreateFeedbackRequest?): FeedbackResponse?

    suspend fun updateFeedbackSurvey(
        id: String?,
        feedbackSubmit: FeedbackSubmit?
    ): FeedbackResponse?

    suspend fun getFeedbackSurvey(id: String?): FeedbackResponse?
}
