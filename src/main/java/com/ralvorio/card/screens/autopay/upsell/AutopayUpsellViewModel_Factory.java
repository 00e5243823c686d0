package com.ralvorio.card.screens.autopay.upsell;

import dagger.internal.d;

/**
 * Providers for the four AutopayUpsellViewModel dependencies. They share one type, so constructor
 * argument order is checked only by the casts in create().
 */
public final class AutopayUpsellViewModel_Factory {
    public final d settingsRepositoryProvider;
    public final d autoPayConfigVarsProvider;
    public final d homeRepositoryProvider;
    public final d cardTermsTrackingManagerProvider;

    public AutopayUpsellViewModel_Factory(d settingsRepositoryProvider,
            d autoPayConfigVarsProvider, d homeRepositoryProvider,
            d cardTermsTrackingManagerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.autoPayConfigVarsProvider = autoPayConfigVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.cardTermsTrackingManagerProvider = cardTermsTrackingManagerProvider;
    }
}
