/*
 * Supplies CardCarouselTracker objects through Dagger's Factory contract, each wrapping the
 * TrackingManager that the injected provider returns.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.CardCarouselTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideCardCarouselTrackerFactory implements Factory<CardCarouselTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideCardCarouselTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call asks the provider for a manager again and constructs a separate tracker around it.
   */
  @Override
  public CardCarouselTracker get() {
    return new CardCarouselTracker(managerProvider.get());
  }
}
