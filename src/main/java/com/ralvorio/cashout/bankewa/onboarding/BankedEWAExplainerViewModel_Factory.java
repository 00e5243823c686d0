/*
 * Builds a BankedEWAExplainerViewModel from eight providers each time get() is called, querying
 * every provider once per call and casting each value to the type the view model expects. The
 * fields are declared in a different order from the constructor parameters. Both the constructor
 * and get() follow the view-model argument order: tracker, home repository, config vars,
 * region-code use case, account-creation use case, prefs, app event repository and pending-deposit
 * use case.
 */
package com.ralvorio.cashout.bankewa.onboarding;

import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWACreateDDAUseCase;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankedEWAExplainerViewModel_Factory implements Factory {
    public final Provider trackerProvider;
    public final Provider appEventRepositoryProvider;
    public final Provider configVarsProvider;
    public final Provider domicileRegionCodeUseCaseProvider;
    public final Provider createDdaUseCaseProvider;
    public final Provider prefsProvider;
    public final Provider homeRepositoryProvider;

    public final Provider pendingDepositUseCaseProvider;

    /**
     * All parameters are raw Provider, so swapping two of them still compiles and only fails at
     * the cast in get().
     */
    public BankedEWAExplainerViewModel_Factory(Provider trackerProvider, Provider homeRepositoryProvider, Provider configVarsProvider, Provider domicileRegionCodeUseCaseProvider, Provider createDdaUseCaseProvider, Provider prefsProvider, Provider appEventRepositoryProvider, Provider pendingDepositUseCaseProvider) {
        this.trackerProvider = trackerProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.configVarsProvider = configVarsProvider;
        this.domicileRegionCodeUseCaseProvider = domicileRegionCodeUseCaseProvider;
        this.createDdaUseCaseProvider = createDdaUseCaseProvider;
        this.prefsProvider = prefsProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.pendingDepositUseCaseProvider = pendingDepositUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are queried in argument
        // order, starting with the tracker.
        return new BankedEWAExplainerViewModel((BankedEWAOnboardingTracker) trackerProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (BankedEWAConfigVars) configVarsProvider.get(), (GetDomicileRegionCodeUseCase) domicileRegionCodeUseCaseProvider.get(), (BankedEWACreateDDAUseCase) createDdaUseCaseProvider.get(), (CashOutSharedPrefs) prefsProvider.get(), (AppEventRepository) appEventRepositoryProvider.get(), (IsDepositAccountPendingUseCase) pendingDepositUseCaseProvider.get());
    }
}
