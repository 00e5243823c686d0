/*
 * Builds NPS feedback survey view models from five dependency providers through the dagger Factory
 * interface. The constructor only stores the providers, and nothing is resolved until get is
 * called.
 */
package com.ralvorio.support.survey.viewmodel;

import com.ralvorio.data.home.toast.HomeToastManager;
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase;
import com.ralvorio.data.support.feedbacksurvey.SubmitNpsFeedbackSurveyUseCase;
import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.support.survey.tracker.NpsSurveyEventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NpsFeedBackSurveyViewModel_Factory implements Factory {
    public final Provider appRatingManagerProvider;
    public final Provider createFeedbackSurveyUseCaseProvider;
    public final Provider homeToastManagerProvider;
    public final Provider npsSurveyEventTrackerProvider;
    public final Provider submitNpsFeedbackSurveyUseCaseProvider;

    /**
     * Parameter order matches the view model constructor arguments used in get: create use case,
     * submit use case, toast manager, event tracker, rating manager.
     */
    public NpsFeedBackSurveyViewModel_Factory(Provider createFeedbackSurveyUseCaseProvider, Provider submitNpsFeedbackSurveyUseCaseProvider, Provider homeToastManagerProvider, Provider npsSurveyEventTrackerProvider, Provider appRatingManagerProvider) {
        this.createFeedbackSurveyUseCaseProvider = createFeedbackSurveyUseCaseProvider;
        this.submitNpsFeedbackSurveyUseCaseProvider = submitNpsFeedbackSurveyUseCaseProvider;
        this.homeToastManagerProvider = homeToastManagerProvider;
        this.npsSurveyEventTrackerProvider = npsSurveyEventTrackerProvider;
        this.appRatingManagerProvider = appRatingManagerProvider;
    }

    @Override
    public Object get() {
        // Every get call fetches all five dependencies in this order and returns a distinct view
        // model; each result is cast to its expected type, so a provider bound to the wrong type
        // fails here with ClassCastException.
        return new NpsFeedBackSurveyViewModel(
                (CreateFeedbackSurveyUseCase) this.createFeedbackSurveyUseCaseProvider.get(),
                (SubmitNpsFeedbackSurveyUseCase) this.submitNpsFeedbackSurveyUseCaseProvider.get(),
                (HomeToastManager) this.homeToastManagerProvider.get(),
                (NpsSurveyEventTracker) this.npsSurveyEventTrackerProvider.get(),
                (AppRatingManager) this.appRatingManagerProvider.get());
    }
}
