/*
 * Implements RalvoRioCardInputActivationViewModel.Factory by joining the caller's card token with
 * the activation use case and input tracker from the delegate.
 */
package com.ralvorio.card.viewmodels;

public final class RalvoRioCardInputActivationViewModel_Factory_Impl implements RalvoRioCardInputActivationViewModel.Factory{
    public final RalvoRioCardInputActivationViewModel_Factory delegateFactory;

    public RalvoRioCardInputActivationViewModel_Factory_Impl(RalvoRioCardInputActivationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RalvoRioCardInputActivationViewModel create(String cardToken) {
        // The token is passed through unchecked, and both providers are asked on each call.
        return new RalvoRioCardInputActivationViewModel(cardToken, delegateFactory.useCaseProvider.get(), delegateFactory.trackerProvider.get());
    }
}
