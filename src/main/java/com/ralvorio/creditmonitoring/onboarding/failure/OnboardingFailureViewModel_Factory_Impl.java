/*
 * Implements the view model's Factory interface. It combines an OnboardingFailureDto supplied by
 * the caller with config vars, analytics and user prefs taken from the delegate factory's
 * providers.
 */
package com.ralvorio.creditmonitoring.onboarding.failure;

import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureDto;

public final class OnboardingFailureViewModel_Factory_Impl implements OnboardingFailureViewModel.Factory {
    public final OnboardingFailureViewModel_Factory delegateFactory;

    public OnboardingFailureViewModel_Factory_Impl(
            OnboardingFailureViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * The dto comes first, then one fresh get from each provider in config, analytics, prefs
     * order, matching the constructor's parameters.
     */
    @Override
    public com.ralvorio.creditmonitoring.onboarding.failure.OnboardingFailureViewModel create(
            OnboardingFailureDto extra) {
        return new OnboardingFailureViewModel(
                extra,
                delegateFactory.configVarsProvider.get(),
                delegateFactory.analyticsProvider.get(),
                delegateFactory.userPrefsProvider.get());
    }
}
