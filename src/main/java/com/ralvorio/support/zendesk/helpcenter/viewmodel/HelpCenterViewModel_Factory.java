/*
 * Holds the seven dagger Providers that HelpCenterViewModel_Factory_Impl reads to build a
 * HelpCenterViewModel; it does no work itself.
 */
package com.ralvorio.support.zendesk.helpcenter.viewmodel;

import dagger.internal.Provider;

public final class HelpCenterViewModel_Factory {
    public final Provider homeRepositoryProvider;
    public final Provider helpCenterDataModelProvider;
    public final Provider helpCenterRepositoryProvider;
    public final Provider stringProvider;
    public final Provider supportConfigVarsProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider trackingManagerProvider;

    /**
     * The parameter order differs from the field order, and all the parameters share the raw
     * Provider type, so a swapped argument compiles and only fails as a ClassCastException when
     * create casts the provided value.
     */
    public HelpCenterViewModel_Factory(Provider helpCenterRepositoryProvider, Provider settingsRepositoryProvider,
            Provider stringProvider, Provider trackingManagerProvider, Provider helpCenterDataModelProvider,
            Provider supportConfigVarsProvider, Provider homeRepositoryProvider) {
        this.helpCenterRepositoryProvider = helpCenterRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.stringProvider = stringProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.helpCenterDataModelProvider = helpCenterDataModelProvider;
        this.supportConfigVarsProvider = supportConfigVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }
}
