/*
 * Builds the account-creation view model for Dagger. The four providers are stored when the
 * factory is built. Each get() call asks every provider for its value, casts it, and passes it
 * into a new view model.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation;

import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankedEWAAccountCreationViewModel_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider repositoryProvider;
    public final Provider trackerProvider;
    public final Provider useCaseProvider;

    public BankedEWAAccountCreationViewModel_Factory(Provider configVarsProvider, Provider useCaseProvider, Provider trackerProvider, Provider repositoryProvider) {
        this.configVarsProvider = configVarsProvider;
        this.useCaseProvider = useCaseProvider;
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Provider values are cast in the view model's constructor order: config vars, use case,
        // tracker, repository. A provider wired to the wrong slot fails only here, with a
        // ClassCastException.
        return new BankedEWAAccountCreationViewModel((BankedEWAConfigVars) this.configVarsProvider.get(), (BankedEWACreateDDAUseCase) this.useCaseProvider.get(), (BankedEWAOnboardingTracker) this.trackerProvider.get(), (AppEventRepository) this.repositoryProvider.get());
    }
}
