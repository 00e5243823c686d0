/*
 * Dagger factory for the DDA use case. It keeps an account repository provider and a shared-prefs
 * provider, and on each get() it builds a new use case from their current values.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.kyc.repos.RalvorioAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankedEWACreateDDAUseCaseImpl_Factory implements Factory {
    public final Provider prefsProvider;
    public final Provider repositoryProvider;

    public BankedEWACreateDDAUseCaseImpl_Factory(Provider repositoryProvider, Provider prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public final Object get() {
        // The repository comes first and the prefs second, matching the constructor's order.
        return new BankedEWACreateDDAUseCaseImpl((RalvorioAccountRepository) this.repositoryProvider.get(), (CashOutSharedPrefs) this.prefsProvider.get());
    }
}
