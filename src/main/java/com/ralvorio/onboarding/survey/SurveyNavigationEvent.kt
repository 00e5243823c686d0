/*
 * Navigation requests posted by the survey ViewModel; only ShowSecondLevel carries data, the
 * option whose children should be shown.
 */
package com.ralvorio.onboarding.survey

sealed class SurveyNavigationEvent {
    data class ShowSecondLevel(val option: SurveyOption) : SurveyNavigationEvent()
    object ShowOptions : SurveyNavigationEvent()
    object ShowLoading: SurveyNavigationEvent()
    object ShowReferralInput: SurveyNavigationEvent()
    object GoBack : SurveyNavigationEvent()
    object Exit: SurveyNavigationEvent()
}
