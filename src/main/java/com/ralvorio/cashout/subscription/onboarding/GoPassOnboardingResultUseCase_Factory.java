/*
 * Dagger factory that builds a new GoPassOnboardingResultUseCase each time get is called. get
 * pulls the enrollment repository, config vars and account data source in that order and passes
 * them straight to the constructor. Whether those dependencies are shared between use cases
 * depends only on how each provider is scoped.
 */
package com.ralvorio.cashout.subscription.onboarding;

import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoPassOnboardingResultUseCase_Factory implements Factory {
    public final Provider repositoryProvider;
    public final Provider configVarsProvider;
    public final Provider accountSourceProvider;

    public GoPassOnboardingResultUseCase_Factory(Provider repositoryProvider, Provider configVarsProvider, Provider accountSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configVarsProvider = configVarsProvider;
        this.accountSourceProvider = accountSourceProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider is bound to a different type, so the
        // bindings must yield exactly these three types.
        GoPassSubscriptionEnrollmentRepository repository = (GoPassSubscriptionEnrollmentRepository) repositoryProvider.get();
        GoPassConfigVars vars = (GoPassConfigVars) configVarsProvider.get();
        RalvorioAccountDataSource source = (RalvorioAccountDataSource) accountSourceProvider.get();
        return new GoPassOnboardingResultUseCase(repository, vars, source);
    }
}
