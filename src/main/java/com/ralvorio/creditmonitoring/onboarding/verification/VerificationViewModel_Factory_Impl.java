/*
 * Builds a VerificationViewModel on each create call, with no arguments from the caller, by taking
 * one value from each of the delegate factory's four providers.
 */
package com.ralvorio.creditmonitoring.onboarding.verification;

public final class VerificationViewModel_Factory_Impl implements VerificationViewModel.Factory {
    public final VerificationViewModel_Factory delegateFactory;

    public VerificationViewModel_Factory_Impl(
            VerificationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Values are passed as repository, use case, analytics, dispatcher, the order the constructor
     * expects.
     */
    @Override
    public com.ralvorio.creditmonitoring.onboarding.verification.VerificationViewModel create() {
        return new VerificationViewModel(
                delegateFactory.questionsRepositoryProvider.get(),
                delegateFactory.submitAnswersUseCaseProvider.get(),
                delegateFactory.analyticsProvider.get(),
                delegateFactory.coroutineScopeProvider.get());
    }
}
