/*
 * Builds CardActivationTakeoverViewModel from a caller-supplied scenario plus dependencies from
 * the delegate factory's three providers.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.routing.IntentKey;

public final class CardActivationTakeoverViewModel_Factory_Impl implements CardActivationTakeoverViewModel.Factory{
    public final CardActivationTakeoverViewModel_Factory delegateFactory;

    public CardActivationTakeoverViewModel_Factory_Impl(CardActivationTakeoverViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CardActivationTakeoverViewModel create(IntentKey.CardActivationTakeover.Scenario scenario) {
        // Java evaluates these arguments left to right, so if one provider throws, the later
        // providers are not called and no view model is created.
        return new CardActivationTakeoverViewModel(scenario, delegateFactory.trackerProvider.get(), delegateFactory.useCaseProvider.get(), delegateFactory.repositoryProvider.get());
    }
}
