/*
 * Implements CardUpgradeFlowViewModel.Factory: create() takes a SavedStateHandle and builds the
 * view model from it plus nine dependencies read from the delegate factory's providers.
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

public final class CardUpgradeFlowViewModel_Factory_Impl implements CardUpgradeFlowViewModel.Factory {
  public final CardUpgradeFlowViewModel_Factory delegateFactory;

  public CardUpgradeFlowViewModel_Factory_Impl(CardUpgradeFlowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardUpgradeFlowViewModel create(SavedStateHandle extras) {
    // The handle is forwarded as given. Every provider is asked again on each create() call, in
    // the argument order below, so a provider that throws stops the rest.
    return new CardUpgradeFlowViewModel(extras,
            delegateFactory.cardRepositoryProvider.get(),
            delegateFactory.homeRepositoryProvider.get(),
            delegateFactory.accountApiDataSourceProvider.get(),
            delegateFactory.trackerProvider.get(),
            delegateFactory.cardSharedPrefsProvider.get(),
            delegateFactory.rumTraceManagerProvider.get(),
            delegateFactory.appEventRepositoryProvider.get(),
            delegateFactory.funnelAnalyticsProvider.get(),
            delegateFactory.trackingManagerProvider.get());
  }
}
