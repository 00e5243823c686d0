/*
 * Keeps the five providers that ManageAutopayViewModel_Factory_Impl reads to assemble a
 * ManageAutopayViewModel, even though this class sits in the upsell package.
 */
package com.ralvorio.card.screens.autopay.upsell;

import dagger.internal.Provider;

public final class ManageAutopayViewModel_Factory {
    public final Provider settingsRepositoryProvider;
    public final Provider ralvorioAccountApiDataSourceProvider;
    public final Provider homeRepositoryProvider;
    public final Provider autoPayConfigVarsProvider;
    public final Provider cardTermsTrackingManagerProvider;

    /**
     * Each provider is only stored in its same-named field. Nothing is fetched here, so a failing
     * provider surfaces only when create is called.
     */
    public ManageAutopayViewModel_Factory(Provider settingsRepositoryProvider,
            Provider ralvorioAccountApiDataSourceProvider, Provider homeRepositoryProvider,
            Provider autoPayConfigVarsProvider, Provider cardTermsTrackingManagerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.autoPayConfigVarsProvider = autoPayConfigVarsProvider;
        this.cardTermsTrackingManagerProvider = cardTermsTrackingManagerProvider;
    }
}
