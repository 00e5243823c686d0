/*
 * Builds an AccountActivityEmptyTracker on each get() call from a TrackingManager pulled from the
 * stored provider. The provider must yield a TrackingManager or the cast throws.
 */
package com.ralvorio.accountactivity.screens.empty;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountActivityEmptyTracker_Factory implements Factory {
  public final Provider managerProvider;

  public AccountActivityEmptyTracker_Factory(Provider managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    TrackingManager manager = (TrackingManager) managerProvider.get();
    return new AccountActivityEmptyTracker(manager);
  }
}
