/*
 * Holds the two dependency providers that CsatFeedBackSurveyViewModel_Factory_Impl reads when it
 * builds a CSAT survey view model; it creates nothing itself.
 */
package com.ralvorio.support.survey.viewmodel;

import dagger.internal.Provider;

public final class CsatFeedBackSurveyViewModel_Factory {
    public final Provider trackingManagerProvider;
    public final Provider updateFeedbackSurveyUseCaseProvider;

    /**
     * The use-case provider comes first and the tracking provider second.
     */
    public CsatFeedBackSurveyViewModel_Factory(Provider updateFeedbackSurveyUseCaseProvider, Provider trackingManagerProvider) {
        this.updateFeedbackSurveyUseCaseProvider = updateFeedbackSurveyUseCaseProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
