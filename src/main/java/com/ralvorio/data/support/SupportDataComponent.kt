/*
 * Exposes the support data layer's objects through provision methods: the Sunco state source, the
 * chat service, the four feedback survey use cases and SupportUtils. Callers reach these objects
 * through a component instance rather than building them directly.
 */
package com.ralvorio.data.support

import com.ralvorio.data.support.di.SupportDataScope
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.GetFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.SubmitNpsFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase
import com.ralvorio.data.support.sunco.SuncoStateDataSource
import com.ralvorio.data.support.sunco.ZendeskChatService
import com.ralvorio.di.BaseComponent

@SupportDataScope
interface SupportDataComponent : BaseComponent {
    fun getSuncoStateDataSource(): SuncoStateDataSource

    fun getZendeskChatService(): ZendeskChatService

    fun getFeedbackSurveyUseCase(): GetFeedbackSurveyUseCase

    fun getCreateFeedbackSurveyUseCase(): CreateFeedbackSurveyUseCase

    fun getUpdateFeedbackSurveyUseCase(): UpdateFeedbackSurveyUseCase

    fun getSubmitNpsFeedbackSurveyUseCase(): SubmitNpsFeedbackSurveyUseCase

    fun getSupportUtils(): SupportUtils
}
