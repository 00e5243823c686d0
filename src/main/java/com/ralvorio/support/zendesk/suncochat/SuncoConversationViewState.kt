/*
 * Lists the states of the Sunco conversation screen while it fetches a survey: idle, loading,
 * found with its agent, expired, already submitted, or failed with a reason.
 */
package com.ralvorio.support.zendesk.suncochat

sealed class SuncoConversationViewState {
    object Default : SuncoConversationViewState()
    object Loading : SuncoConversationViewState()
    data class FetchSurveySuccess(val surveyId: String, val agentName: String) : SuncoConversationViewState()
    object FetchSurveyExpired : SuncoConversationViewState()
    object FetchSurveySubmitted : SuncoConversationViewState()
    data class FetchSurveyFailed(val failReason: String) : SuncoConversationViewState()
}
