/*
 * Supplies UpdateAddressTracker objects through Dagger's Factory contract, each built around the
 * TrackingManager that the injected provider returns.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.tracker.UpdateAddressTracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModule_ProvideUpdateAddressTrackerFactory
    implements Factory<UpdateAddressTracker> {
  private final CardModule module;
  private final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideUpdateAddressTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call resolves the provider and constructs a separate tracker, caching nothing.
   */
  @Override
  public UpdateAddressTracker get() {
    return new UpdateAddressTracker(managerProvider.get());
  }
}
