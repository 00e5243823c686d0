/*
 * Implements RalvoRioCardPinSetUpViewModel.Factory: create() forwards the card token, confirmation
 * id and source from the caller, then five dependencies resolved from the delegate factory.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.routing.IntentKey;

public final class RalvoRioCardPinSetUpViewModel_Factory_Impl implements RalvoRioCardPinSetUpViewModel.Factory {
    public final RalvoRioCardPinSetUpViewModel_Factory delegateFactory;

    public RalvoRioCardPinSetUpViewModel_Factory_Impl(RalvoRioCardPinSetUpViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RalvoRioCardPinSetUpViewModel create(String cardToken, String confirmationId, IntentKey.RalvoRioCardPinSetUp.Source source) {
        // The three caller values go first, unchecked. The providers are then asked in order, and
        // a throw from one skips the rest.
        return new RalvoRioCardPinSetUpViewModel(cardToken, confirmationId, source,
                delegateFactory.useCaseProvider.get(),
                delegateFactory.trackerProvider.get(),
                delegateFactory.appEventRepositoryProvider.get(),
                delegateFactory.rumTraceManagerProvider.get(),
                delegateFactory.cardSharedPrefsProvider.get());
    }
}
