package com.ralvorio.cashout.earnincentralaccountexplainer;

import dagger.internal.Provider;

/**
 * Keeps only the injected providers. The screen-specific values are passed per call through
 * RalvoRioCentralAccountExplainerViewModel_Factory_Impl.create.
 */
public final class RalvoRioCentralAccountExplainerViewModel_Factory {
    public final Provider cashOutLinkConfigVarsProvider;
    public final Provider directDepositApiRepositoryProvider;
    public final Provider appEventRepositoryProvider;
    public final Provider earlyPayConfigVarsProvider;
    public final Provider ralvorioAccountApiDataSourceProvider;
    public final Provider ralvoRioCentralAccountRepositoryProvider;
    public final Provider trackerProvider;
    public final Provider determineNewCashOutLinkUserTypeUseCaseProvider;
    public final Provider balanceShieldV4StatusRepositoryProvider;
    public final Provider cashOutSharedPrefsProvider;

    public RalvoRioCentralAccountExplainerViewModel_Factory(Provider cashOutLinkConfigVarsProvider, Provider directDepositApiRepositoryProvider, Provider appEventRepositoryProvider, Provider earlyPayConfigVarsProvider, Provider ralvorioAccountApiDataSourceProvider, Provider ralvoRioCentralAccountRepositoryProvider, Provider trackerProvider, Provider determineNewCashOutLinkUserTypeUseCaseProvider, Provider balanceShieldV4StatusRepositoryProvider, Provider cashOutSharedPrefsProvider) {
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
        this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.ralvoRioCentralAccountRepositoryProvider = ralvoRioCentralAccountRepositoryProvider;
        this.trackerProvider = trackerProvider;
        this.determineNewCashOutLinkUserTypeUseCaseProvider = determineNewCashOutLinkUserTypeUseCaseProvider;
        this.balanceShieldV4StatusRepositoryProvider = balanceShieldV4StatusRepositoryProvider;
        this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    }
}
