/*
 * Implements CardSettingsViewModel.Factory: create() pairs the caller's card token and isCardUser
 * flag with six dependencies resolved from the delegate factory.
 */
package com.ralvorio.card.viewmodels;

public final class CardSettingsViewModel_Factory_Impl implements CardSettingsViewModel.Factory{
    public final CardSettingsViewModel_Factory delegateFactory;

    public CardSettingsViewModel_Factory_Impl(CardSettingsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CardSettingsViewModel create(String cardToken, boolean isCardUser) {
        // The token is forwarded without checks, so a null token reaches the view model unchanged.
        // Each provider is asked once per create() call.
        return new CardSettingsViewModel(cardToken, isCardUser, delegateFactory.settingsRepositoryProvider.get(), delegateFactory.paymentsRepositoryProvider.get(), delegateFactory.settingsTrackerProvider.get(), delegateFactory.cardClosureConfigVarsProvider.get(), delegateFactory.homeRepositoryProvider.get(), delegateFactory.rumTraceManagerProvider.get());
    }
}
