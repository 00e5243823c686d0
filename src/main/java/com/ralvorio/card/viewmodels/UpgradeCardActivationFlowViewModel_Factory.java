/*
 * Holds the six providers UpgradeCardActivationFlowViewModel_Factory_Impl needs to build an
 * UpgradeCardActivationFlowViewModel from a SavedStateHandle: the paycheck router repository, home
 * repository, card upgrade config vars, home state shared prefs, the save-paycheck-router use case
 * and an activation tracker. It does not implement Factory and has no get(), so the Impl's
 * create() is the only path that resolves them.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.upgradeflow.UpgradeCardActivationTracker;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.unifiedpayrouter.usecase.SavePaycheckRouterForCardActivationUseCase;

import dagger.internal.Provider;

public final class UpgradeCardActivationFlowViewModel_Factory {
    public final Provider<PaycheckRouterRepository> paycheckRouterRepositoryProvider;
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<CardUpgradeConfigVars> configVarsProvider;
    public final Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider;
    /**
     * Resolved fifth in create(), between the shared prefs and the tracker.
     */
    public final Provider<SavePaycheckRouterForCardActivationUseCase> savePaycheckRouterUseCaseProvider;
    public final Provider<UpgradeCardActivationTracker> trackerProvider;

    public UpgradeCardActivationFlowViewModel_Factory(Provider<PaycheckRouterRepository> paycheckRouterRepositoryProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<CardUpgradeConfigVars> configVarsProvider,
            Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider,
            Provider<SavePaycheckRouterForCardActivationUseCase> savePaycheckRouterUseCaseProvider,
            Provider<UpgradeCardActivationTracker> trackerProvider) {
        // Only references are stored; a null or misbound provider goes unnoticed until create()
        // calls get() on it.
        this.paycheckRouterRepositoryProvider = paycheckRouterRepositoryProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.configVarsProvider = configVarsProvider;
        this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
        this.savePaycheckRouterUseCaseProvider = savePaycheckRouterUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }
}
