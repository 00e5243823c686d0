/*
 * Implements the CSAT view model's Factory interface by combining the providers held in a delegate
 * CsatFeedBackSurveyViewModel_Factory with caller-supplied FactoryParams.
 */
package com.ralvorio.support.survey.viewmodel;

import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class CsatFeedBackSurveyViewModel_Factory_Impl implements CsatFeedBackSurveyViewModel.Factory {
    public final CsatFeedBackSurveyViewModel_Factory delegateFactory;

    public CsatFeedBackSurveyViewModel_Factory_Impl(CsatFeedBackSurveyViewModel_Factory csatFeedBackSurveyViewModel_Factory) {
        this.delegateFactory = csatFeedBackSurveyViewModel_Factory;
    }

    @Override // com.ralvorio.support.survey.viewmodel.CsatFeedBackSurveyViewModel.Factory
    public CsatFeedBackSurveyViewModel create(CsatFeedBackSurveyViewModel.FactoryParams factoryParams) {
        CsatFeedBackSurveyViewModel_Factory csatFeedBackSurveyViewModel_Factory = this.delegateFactory;
        // Each create call asks both providers again, use case first and tracking manager second,
        // and returns a new view model; whether those dependencies are shared across calls is up
        // to the providers.
        return new CsatFeedBackSurveyViewModel((UpdateFeedbackSurveyUseCase) csatFeedBackSurveyViewModel_Factory.updateFeedbackSurveyUseCaseProvider.get(), (TrackingManager) csatFeedBackSurveyViewModel_Factory.trackingManagerProvider.get(), factoryParams);
    }
}
