/*
 * Supplies CardPinSetupSuccessTracker objects through Dagger's Factory contract, each constructed
 * around the TrackingManager returned by the injected provider.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.CardPinSetupSuccessTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideCardPinSetupSuccessTrackerFactory
    implements Factory<CardPinSetupSuccessTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideCardPinSetupSuccessTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Every call resolves the provider afresh and builds a new tracker, with nothing cached between
   * calls.
   */
  @Override
  public CardPinSetupSuccessTracker get() {
    return new CardPinSetupSuccessTracker(managerProvider.get());
  }
}
