package com.ralvorio.card.screens.autopay.upsell;

import dagger.internal.d;

/**
 * Providers for the five ManageAutopayViewModel dependencies. Swapping two of them still compiles
 * and fails only when create() casts.
 */
public final class ManageAutopayViewModel_Factory {
    public final d settingsRepositoryProvider;
    public final d ralvorioAccountApiDataSourceProvider;
    public final d homeRepositoryProvider;
    public final d autoPayConfigVarsProvider;
    public final d cardTermsTrackingManagerProvider;

    public ManageAutopayViewModel_Factory(d settingsRepositoryProvider,
            d ralvorioAccountApiDataSourceProvider, d homeRepositoryProvider,
            d autoPayConfigVarsProvider, d cardTermsTrackingManagerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.autoPayConfigVarsProvider = autoPayConfigVarsProvider;
        this.cardTermsTrackingManagerProvider = cardTermsTrackingManagerProvider;
    }
}
