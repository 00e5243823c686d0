package com.ralvorio.unifiedpayrouter.dashboard;

import dagger.internal.Provider;

/**
 * Holds the providers of DashboardViewModel's injected arguments, in its constructor's order;
 * DashboardViewModel_Factory_Impl reads them to build the view model with its SavedStateHandle.
 */
public final class DashboardViewModel_Factory {
    public final Provider getUPRDashboardUseCaseProvider;
    public final Provider stringProviderProvider;
    public final Provider earlyPayConfigVarsProvider;
    public final Provider determineEarlyPayBoltActionUseCaseProvider;
    public final Provider findActiveEarlyPayAccountIdUseCaseProvider;
    public final Provider registerNewBankFlowsUseCaseProvider;
    public final Provider errorMessageProviderProvider;
    public final Provider cardDataSourceProvider;
    public final Provider rumTrackerProvider;

    public DashboardViewModel_Factory(
            Provider getUPRDashboardUseCaseProvider,
            Provider stringProviderProvider,
            Provider earlyPayConfigVarsProvider,
            Provider determineEarlyPayBoltActionUseCaseProvider,
            Provider findActiveEarlyPayAccountIdUseCaseProvider,
            Provider registerNewBankFlowsUseCaseProvider,
            Provider errorMessageProviderProvider,
            Provider cardDataSourceProvider,
            Provider rumTrackerProvider) {
        this.getUPRDashboardUseCaseProvider = getUPRDashboardUseCaseProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
        this.determineEarlyPayBoltActionUseCaseProvider = determineEarlyPayBoltActionUseCaseProvider;
        this.findActiveEarlyPayAccountIdUseCaseProvider = findActiveEarlyPayAccountIdUseCaseProvider;
        this.registerNewBankFlowsUseCaseProvider = registerNewBankFlowsUseCaseProvider;
        this.errorMessageProviderProvider = errorMessageProviderProvider;
        this.cardDataSourceProvider = cardDataSourceProvider;
        this.rumTrackerProvider = rumTrackerProvider;
    }
}
