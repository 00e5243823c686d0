/*
 * Builds a BankedEWAOnboardingViewModel on each get() from three providers, cast in this order:
 * the home repository, the cash-out prefs and the domicile-block use case. The constructor takes
 * them in the view model's order even though the fields are declared differently. Every parameter
 * is a raw Provider, so a swapped argument only fails at the casts.
 */
package com.ralvorio.cashout.bankewa.onboarding;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankedEWAOnboardingViewModel_Factory implements Factory {
    public final Provider prefsProvider;
    public final Provider blockedByDomicileUseCaseProvider;

    public final Provider repositoryProvider;

    public BankedEWAOnboardingViewModel_Factory(Provider repositoryProvider, Provider prefsProvider, Provider blockedByDomicileUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
        this.blockedByDomicileUseCaseProvider = blockedByDomicileUseCaseProvider;
    }

    @Override
    public final Object get() {
        return new BankedEWAOnboardingViewModel((HomeRepository) repositoryProvider.get(), (CashOutSharedPrefs) prefsProvider.get(), (IsTransferBlockedByDomicileUseCase) blockedByDomicileUseCaseProvider.get());
    }
}
