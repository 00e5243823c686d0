/*
 * Builds IsNeobankUserUseCase for Dagger from the bank login repository, experiment config vars
 * and onboarding preferences. get resolves the three providers in that order on every call and
 * hands them to a new use case.
 */
package com.ralvorio.onboarding.bankfinaldecision;

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNeobankUserUseCase_Factory implements Factory {
    public final Provider prefsProvider;
    public final Provider repositoryProvider;
    public final Provider varsProvider;

    /**
     * Parameters come in repository, vars, prefs order, matching the use case's constructor rather
     * than the field list, and since they are untyped Providers a swap surfaces only as a
     * ClassCastException in get.
     */
    public IsNeobankUserUseCase_Factory(Provider repositoryProvider2, Provider varsProvider2, Provider prefsProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.varsProvider = varsProvider2;
        this.prefsProvider = prefsProvider2;
    }

    @Override
    public final Object get() {
        BankLoginRepository bankLoginRepository = (BankLoginRepository) this.repositoryProvider.get();
        NeobanksExperimentsConfigVars neobanksExperimentsConfigVars = (NeobanksExperimentsConfigVars) this.varsProvider.get();
        OnboardingSharedPrefs onboardingSharedPrefs = (OnboardingSharedPrefs) this.prefsProvider.get();
        return new IsNeobankUserUseCase(bankLoginRepository, neobanksExperimentsConfigVars, onboardingSharedPrefs);
    }
}
