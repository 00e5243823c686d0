/*
 * Builds a new GetBankedEwaOnboardingStateUseCase on every get(), passing the home repository
 * first and the cash-out prefs second. Both providers are queried on each call, and a value of the
 * wrong type fails at its cast.
 */
package com.ralvorio.cashout.bankewa.onboarding;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBankedEwaOnboardingStateUseCase_Factory implements Factory {
    public final Provider prefsProvider;

    public final Provider repositoryProvider;

    public GetBankedEwaOnboardingStateUseCase_Factory(Provider repositoryProvider, Provider prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public final Object get() {
        return new GetBankedEwaOnboardingStateUseCase((HomeRepository) repositoryProvider.get(), (CashOutSharedPrefs) prefsProvider.get());
    }
}
