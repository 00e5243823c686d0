/*
 * Dagger factory for BashV4AutoTransferSettingsViewModel: it holds twelve raw providers and, on
 * every get call, asks each one for a value, casts it to the matching parameter type and builds a
 * fresh view model. Nothing is cached, so each get yields a new instance built from whatever each
 * provider currently returns.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings;

import com.ralvorio.balanceshieldv4.autotransfersettings.repo.UpdateAutoTransferSettingsUseCase;
import com.ralvorio.balanceshieldv4.repository.BashAchConfigRepository;
import com.ralvorio.balanceshieldv4.shared.BashV4ModalAnalyticsTracker;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.balanceshield.usecase.IsUserEligibleForTiplessBashUseCase;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashV4AutoTransferSettingsViewModel_Factory implements Factory {
    /**
     * Fields are declared alphabetically, which differs from the constructor's parameter order, so
     * match them by name, not position, when editing.
     */
    public final Provider analyticsProvider;
    public final Provider appEventRepositoryProvider;
    public final Provider balanceShieldV4ConfigVarsProvider;
    public final Provider balanceShieldV4StatusRepositoryProvider;
    public final Provider bashAchConfigRepositoryProvider;
    public final Provider bashConfigVarsProvider;
    public final Provider cashOutLinkConfigVarsProvider;
    public final Provider homeRepositoryProvider;
    /**
     * Yields the IsUserEligibleForTiplessBashUseCase, the last argument passed to the view model.
     */
    public final Provider isUserEligibleProvider;
    public final Provider modalAnalyticsTrackerProvider;
    public final Provider speedOptionsUseCaseProvider;
    public final Provider updateAutoTransferSettingsUseCaseProvider;

    /**
     * Parameter order is the positional contract with whoever builds this factory, and get
     * forwards values in this same order; reordering one side without the other mismatches
     * dependencies, which the casts in get turn into a ClassCastException at runtime.
     */
    public BashV4AutoTransferSettingsViewModel_Factory(Provider bashConfigVarsProvider, Provider cashOutLinkConfigVarsProvider, Provider bashAchConfigRepositoryProvider, Provider balanceShieldV4StatusRepositoryProvider, Provider homeRepositoryProvider, Provider updateAutoTransferSettingsUseCaseProvider, Provider speedOptionsUseCaseProvider, Provider balanceShieldV4ConfigVarsProvider, Provider analyticsProvider, Provider modalAnalyticsTrackerProvider, Provider appEventRepositoryProvider, Provider isUserEligibleProvider) {
        this.bashConfigVarsProvider = bashConfigVarsProvider;
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
        this.bashAchConfigRepositoryProvider = bashAchConfigRepositoryProvider;
        this.balanceShieldV4StatusRepositoryProvider = balanceShieldV4StatusRepositoryProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.updateAutoTransferSettingsUseCaseProvider = updateAutoTransferSettingsUseCaseProvider;
        this.speedOptionsUseCaseProvider = speedOptionsUseCaseProvider;
        this.balanceShieldV4ConfigVarsProvider = balanceShieldV4ConfigVarsProvider;
        this.analyticsProvider = analyticsProvider;
        this.modalAnalyticsTrackerProvider = modalAnalyticsTrackerProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.isUserEligibleProvider = isUserEligibleProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried left to right in constructor order, so any provider with side
        // effects runs in that sequence; each raw Object is cast to the view model's expected
        // type, and a provider returning the wrong type throws ClassCastException before the view
        // model is created.
        return new BashV4AutoTransferSettingsViewModel((BashConfigVars) this.bashConfigVarsProvider.get(), (CashOutLinkConfigVars) this.cashOutLinkConfigVarsProvider.get(), (BashAchConfigRepository) this.bashAchConfigRepositoryProvider.get(), (BalanceShieldV4StatusRepository) this.balanceShieldV4StatusRepositoryProvider.get(), (HomeRepository) this.homeRepositoryProvider.get(), (UpdateAutoTransferSettingsUseCase) this.updateAutoTransferSettingsUseCaseProvider.get(), (GetBashV4AutoTransferSpeedOptionsUseCase) this.speedOptionsUseCaseProvider.get(), (BalanceShieldV4ConfigVars) this.balanceShieldV4ConfigVarsProvider.get(), (BashV4AutoTransferSettingsAnalytics) this.analyticsProvider.get(), (BashV4ModalAnalyticsTracker) this.modalAnalyticsTrackerProvider.get(), (AppEventRepository) this.appEventRepositoryProvider.get(), (IsUserEligibleForTiplessBashUseCase) this.isUserEligibleProvider.get());
    }
}
