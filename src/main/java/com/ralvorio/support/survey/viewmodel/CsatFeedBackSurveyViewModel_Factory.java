package com.ralvorio.support.survey.viewmodel;

import dagger.internal.d;

/**
 * Holds providers only. CsatFeedBackSurveyViewModel_Factory_Impl reads these fields to build view
 * models.
 */
public final class CsatFeedBackSurveyViewModel_Factory {
    public final d trackingManagerProvider;
    public final d updateFeedbackSurveyUseCaseProvider;

    public CsatFeedBackSurveyViewModel_Factory(d updateFeedbackSurveyUseCaseProvider, d trackingManagerProvider) {
        this.updateFeedbackSurveyUseCaseProvider = updateFeedbackSurveyUseCaseProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
