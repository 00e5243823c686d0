/*
 * Holds the deposit-block use-case and tracking-manager providers, which
 * SavingsOnboardingViewModel_Factory_Impl reads whenever it builds a view model.
 */
package com.ralvorio.savings.onboarding;

import dagger.internal.Provider;

public final class SavingsOnboardingViewModel_Factory {
    public final Provider trackingManagerProvider;
    public final Provider useCaseProvider;

    public SavingsOnboardingViewModel_Factory(Provider useCase, Provider trackingManager) {
        this.useCaseProvider = useCase;
        this.trackingManagerProvider = trackingManager;
    }
}
