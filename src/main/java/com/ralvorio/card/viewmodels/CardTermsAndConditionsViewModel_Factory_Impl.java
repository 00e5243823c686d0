/*
 * Implements CardTermsAndConditionsViewModel.Factory by passing the caller's card token first and
 * then five dependencies resolved from the delegate factory's providers.
 */
package com.ralvorio.card.viewmodels;

public final class CardTermsAndConditionsViewModel_Factory_Impl implements CardTermsAndConditionsViewModel.Factory {
    public final CardTermsAndConditionsViewModel_Factory delegateFactory;

    public CardTermsAndConditionsViewModel_Factory_Impl(CardTermsAndConditionsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CardTermsAndConditionsViewModel create(String cardToken) {
        // Providers are asked in argument order, from the profile data source to the tracking
        // manager. An exception from any of them aborts creation.
        return new CardTermsAndConditionsViewModel(cardToken, delegateFactory.settingsProfileDataSourceProvider.get(),delegateFactory.cardUpgradeConfigVarsProvider.get(),
                delegateFactory.cardTermsTrackingManagerProvider.get(), delegateFactory.funnelAnalyticsProvider.get(), delegateFactory.trackingManagerProvider.get());
    }

}
