/*
 * Builds a new NoFundsAvailableBottomSheetAnalytics on each get call, fetching its TrackingManager
 * from managerProvider at call time.
 */
package com.ralvorio.cashout.movemoney.data;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoFundsAvailableBottomSheetAnalytics_Factory implements Factory {
  public final Provider managerProvider;

  public NoFundsAvailableBottomSheetAnalytics_Factory(Provider managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    // Whether successive calls share one TrackingManager depends on how managerProvider is scoped,
    // because a fresh get happens on every call.
    TrackingManager manager = (TrackingManager) managerProvider.get();
    return new NoFundsAvailableBottomSheetAnalytics(manager);
  }
}
