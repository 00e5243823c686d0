/*
 * Implements SubscriptionResultViewModel.Factory by wrapping a SubscriptionResultViewModel_Factory
 * and reading its four public provider fields. Each create call fetches the onboarding result use
 * case, analytics, config vars and utils once. It then constructs a new view model, so two calls
 * never return the same instance.
 */
package com.ralvorio.cashout.subscription.onboarding;

import com.ralvorio.cashout.gopass.GoPassAnalytics;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.datacashout.gopass.GoPassUtils;

public final class SubscriptionResultViewModel_Factory_Impl implements SubscriptionResultViewModel.Factory {
    public final SubscriptionResultViewModel_Factory delegateFactory;

    public SubscriptionResultViewModel_Factory_Impl(SubscriptionResultViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final SubscriptionResultViewModel create() {
        SubscriptionResultViewModel_Factory delegateFactory = this.delegateFactory;
        // The casts fail with ClassCastException if any delegate provider is bound to a different
        // type.
        GoPassOnboardingResultUseCase useCase = (GoPassOnboardingResultUseCase) delegateFactory.onboardingUseCaseProvider.get();
        GoPassAnalytics analytics = (GoPassAnalytics) delegateFactory.analyticsProvider.get();
        GoPassConfigVars vars = (GoPassConfigVars) delegateFactory.configVarsProvider.get();
        GoPassUtils utils = (GoPassUtils) delegateFactory.utilsProvider.get();
        return new SubscriptionResultViewModel(useCase, analytics, vars, utils);
    }
}
