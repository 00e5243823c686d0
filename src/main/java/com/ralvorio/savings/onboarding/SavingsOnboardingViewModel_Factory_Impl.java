/*
 * Implements the onboarding view model's Factory through invoke rather than create. It combines a
 * name, a flag and a SavedStateHandle from the caller with a use case and a tracking manager
 * fetched from the delegate's providers.
 */
package com.ralvorio.savings.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.savings.block.DepositBlockUseCase;

public final class SavingsOnboardingViewModel_Factory_Impl implements SavingsOnboardingViewModel.Factory {
    public final SavingsOnboardingViewModel_Factory delegateFactory;

    public SavingsOnboardingViewModel_Factory_Impl(SavingsOnboardingViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final SavingsOnboardingViewModel invoke(String name, boolean flag, SavedStateHandle handle) {
        SavingsOnboardingViewModel_Factory factory = this.delegateFactory;
        DepositBlockUseCase useCase = (DepositBlockUseCase) factory.useCaseProvider.get();
        TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
        // The caller's three arguments come before the provided ones in the constructor call, and
        // both providers are read again on each invocation.
        return new SavingsOnboardingViewModel(name, flag, handle, useCase, trackingManager);
    }
}
