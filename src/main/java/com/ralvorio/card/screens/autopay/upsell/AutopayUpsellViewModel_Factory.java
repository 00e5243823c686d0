/*
 * Stores the four providers that AutopayUpsellViewModel_Factory_Impl reads to build an
 * AutopayUpsellViewModel.
 */
package com.ralvorio.card.screens.autopay.upsell;

import dagger.internal.Provider;

public final class AutopayUpsellViewModel_Factory {
    public final Provider settingsRepositoryProvider;
    public final Provider autoPayConfigVarsProvider;
    public final Provider homeRepositoryProvider;
    public final Provider cardTermsTrackingManagerProvider;

    /**
     * The constructor only assigns the providers, so no dependency is fetched until create runs.
     */
    public AutopayUpsellViewModel_Factory(Provider settingsRepositoryProvider,
            Provider autoPayConfigVarsProvider, Provider homeRepositoryProvider,
            Provider cardTermsTrackingManagerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.autoPayConfigVarsProvider = autoPayConfigVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.cardTermsTrackingManagerProvider = cardTermsTrackingManagerProvider;
    }
}
