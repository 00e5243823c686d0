/*
 * Holds the nine providers a FeedbackViewModel needs but builds nothing itself.
 * FeedbackViewModel_Factory_Impl reads these public fields directly and combines their values with
 * a ShareFeedbackDto passed at creation time. The providers here therefore cover only the
 * dependencies that are known up front.
 */
package com.ralvorio.support.zendesk.feedback;

import dagger.internal.Provider;

public final class FeedbackViewModel_Factory {
    /**
     * The fields are public so the implementation class can read them. None is null-checked here,
     * so a null provider only fails when create() calls get() on it.
     */
    public final Provider chatTagRepositoryProvider;
    public final Provider createFeedbackSurveyUseCaseProvider;
    public final Provider feedbackConfigVarsProvider;
    public final Provider requestProviderProvider;
    public final Provider sharedPrefsRepositoryProvider;
    public final Provider suncoChatConfigProvider;
    public final Provider trackingManagerProvider;
    public final Provider updateFeedbackSurveyUseCaseProvider;
    public final Provider userModelPrefsProvider;

    /**
     * Parameter order is the binding contract and differs from the alphabetical field order, so
     * callers must pass providers in exactly this sequence.
     */
    public FeedbackViewModel_Factory(Provider chatTagRepositoryProvider, Provider userModelPrefsProvider, Provider requestProviderProvider, Provider sharedPrefsRepositoryProvider, Provider feedbackConfigVarsProvider, Provider trackingManagerProvider, Provider suncoChatConfigProvider, Provider createFeedbackSurveyUseCaseProvider, Provider updateFeedbackSurveyUseCaseProvider) {
        this.chatTagRepositoryProvider = chatTagRepositoryProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.requestProviderProvider = requestProviderProvider;
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.feedbackConfigVarsProvider = feedbackConfigVarsProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.suncoChatConfigProvider = suncoChatConfigProvider;
        this.createFeedbackSurveyUseCaseProvider = createFeedbackSurveyUseCaseProvider;
        this.updateFeedbackSurveyUseCaseProvider = updateFeedbackSurveyUseCaseProvider;
    }
}
