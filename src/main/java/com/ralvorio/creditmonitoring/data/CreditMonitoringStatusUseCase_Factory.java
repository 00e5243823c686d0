/*
 * Dagger factory that assembles a CreditMonitoringStatusUseCase from five dependencies: the status
 * data source, the account data source, config vars, CreditMonitoringSharedPrefs and onboarding
 * prefs. Each get() asks all five providers again and returns a new use case.
 */
package com.ralvorio.creditmonitoring.data;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.domain.home.RalvorioAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringStatusUseCase_Factory implements Factory {
    public final Provider accountRepositoryProvider;
    public final Provider configVarsProvider;
    public final Provider creditMonitoringRepositoryProvider;
    public final Provider onboardingSharedPrefsProvider;
    public final Provider prefsProvider;

    /**
     * The constructor parameters and the use case's constructor share one order: repository,
     * account, config, prefs, onboarding. That order differs from the alphabetical field order, so
     * keep get() matched by name, not position, when editing.
     */
    public CreditMonitoringStatusUseCase_Factory(Provider creditMonitoringRepositoryProvider, Provider accountRepositoryProvider, Provider configVarsProvider, Provider prefsProvider, Provider onboardingSharedPrefsProvider) {
        this.creditMonitoringRepositoryProvider = creditMonitoringRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.configVarsProvider = configVarsProvider;
        this.prefsProvider = prefsProvider;
        this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    }

    @Override
    public final Object get() {
        // Each cast must match the use case's parameter type at that position; a provider bound to
        // another type fails here with ClassCastException.
        return new CreditMonitoringStatusUseCase((CreditMonitoringStatusDataSource) this.creditMonitoringRepositoryProvider.get(), (RalvorioAccountDataSource) this.accountRepositoryProvider.get(), (CreditMonitoringConfigVars) this.configVarsProvider.get(), (CreditMonitoringSharedPrefs) this.prefsProvider.get(), (OnboardingSharedPrefs) this.onboardingSharedPrefsProvider.get());
    }
}
