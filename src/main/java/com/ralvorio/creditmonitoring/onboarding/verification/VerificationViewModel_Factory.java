/*
 * Holds the providers for the verification questions repository, the submit-answers use case,
 * analytics and a CoroutineDispatcher. It has no get of its own;
 * VerificationViewModel_Factory_Impl reads these fields to build each VerificationViewModel.
 */
package com.ralvorio.creditmonitoring.onboarding.verification;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VerificationViewModel_Factory {
    public final Provider<com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationQuestionsRepository> questionsRepositoryProvider;

    public final Provider<com.ralvorio.creditmonitoring.onboarding.verification.usecases.VerificationSubmitAnswersUseCase> submitAnswersUseCaseProvider;

    public final Provider<com.ralvorio.creditmonitoring.CreditMonitoringAnalytics> analyticsProvider;

    /**
     * Despite the name, this provider yields a CoroutineDispatcher, and that dispatcher is what
     * reaches the view model's fourth constructor parameter.
     */
    public final Provider<CoroutineDispatcher> coroutineScopeProvider;

    /**
     * The constructor only stores its arguments; no provider is queried until create runs.
     */
    public VerificationViewModel_Factory(
            Provider<com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationQuestionsRepository> questionsRepositoryProvider,
            Provider<com.ralvorio.creditmonitoring.onboarding.verification.usecases.VerificationSubmitAnswersUseCase> submitAnswersUseCaseProvider,
            Provider<com.ralvorio.creditmonitoring.CreditMonitoringAnalytics> analyticsProvider,
            Provider<CoroutineDispatcher> coroutineScopeProvider) {
        this.questionsRepositoryProvider = questionsRepositoryProvider;
        this.submitAnswersUseCaseProvider = submitAnswersUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

}
